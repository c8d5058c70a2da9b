// Stand-in for Room's bindable statement: wraps the compiled android statement.
package unnamed;

import android.database.sqlite.SQLiteStatement;

public final class BoundStatement {
    public final SQLiteStatement program;

    public BoundStatement(SQLiteStatement program) {
        this.program = program;
    }
}
