// Stand-in for the work scheduler's cancel-work runnable base.
package unnamed;

public abstract class CancelWorkTask implements Runnable {
    public void cancelWorkById(WorkManagerContext workManager, String workSpecId) {
        workManager.cancelWork(workSpecId);
    }

    public void rescheduleWork(WorkManagerContext workManager) {
        workManager.rescheduleWork();
    }
}
