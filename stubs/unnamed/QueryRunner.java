// Stand-in for Room's query utility: runs a QueryArgs on the database and returns its cursor.
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.os.CancellationSignal;

public final class QueryRunner {
    private QueryRunner() {
    }

    public static Cursor query(WorkDb db, QueryArgs args, boolean maybeCopy, CancellationSignal signal) {
        return db.database.rawQueryWithFactory((database, driver, editTable, query) -> {
            args.bindTo(query);
            return new SQLiteCursor(driver, editTable, query);
        }, args.sql, null, null, signal);
    }
}
