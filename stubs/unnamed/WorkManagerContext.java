// Stand-in for the work scheduler's manager: its database, and the cancel and reschedule it performs.
package unnamed;

import androidx.work.impl.WorkDatabase;

public abstract class WorkManagerContext {
    public WorkDatabase workDatabase;

    /** Cancels the work spec and the work that depends on it. */
    public abstract void cancelWork(String workSpecId);

    /** Hands the pending work to the schedulers again. */
    public abstract void rescheduleWork();
}
