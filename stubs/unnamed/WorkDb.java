// Stand-in for the work scheduler's Room database: an android SQLiteDatabase with its thread check.
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

public class WorkDb implements WorkStorage {
    public final SQLiteDatabase database;

    public WorkDb(SQLiteDatabase database) {
        this.database = database;
    }

    /** Queries may not run on the main thread. */
    public void checkThread() {
        Looper main = Looper.getMainLooper();
        if (main != null && main.getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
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
