// Stand-in for the work scheduler's Room database: an android SQLiteDatabase with its thread check.
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

public class WorkDb implements WorkStorage {
    public SQLiteDatabase database;

    /** Queries may not run on the main thread. */
    public void checkThread() {
        Looper main = Looper.getMainLooper();
        if (main != null && main.getThread() == Thread.currentThread()) {
            throw new IllegalStateException("The work database is not to be queried on the main thread");
        }
    }

    @Override
    public void beginTransaction() {
        database.beginTransaction();
    }

    @Override
    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    @Override
    public void endTransaction() {
        database.endTransaction();
    }
}
