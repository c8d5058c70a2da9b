// Stand-in for Room's bindable statement: wraps the compiled android statement.
package unnamed;

import android.database.sqlite.SQLiteStatement;

public final class BoundStatement {
    public SQLiteStatement program;
}
