/*
 * Cancels one work item by its UUID inside a single database transaction, then reschedules the
 * remaining work once the transaction has ended.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.UUID;

public class CancelWorkByIdTask extends CancelWorkTask {

    public final WorkManagerContext workManagerImpl;
    public final UUID id;

    @Override
    public void run() {
        WorkDatabase workDatabase = this.workManagerImpl.workDatabase;
        workDatabase.beginTransaction();
        try {
            cancelWorkById(this.workManagerImpl, this.id.toString());
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }
        // This is reached only when the cancellation did not throw, after the transaction has been
        // committed.
        rescheduleWork(this.workManagerImpl);
    }

    public CancelWorkByIdTask(WorkManagerContext workManagerImpl, UUID uuid) {
        this.workManagerImpl = workManagerImpl;
        this.id = uuid;
    }
}
