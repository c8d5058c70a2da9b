// Stand-in for Room's parameterised query: SQL text plus its 1-based string/null arguments.
package unnamed;

import android.database.sqlite.SQLiteProgram;

public final class QueryArgs {
    public String sql;
    public String[] args;

    private QueryArgs(String sql, int argCount) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    public static QueryArgs acquire(String sql, int argCount) {
        return new QueryArgs(sql, argCount);
    }

    public void bindNull(int index) {
        args[index - 1] = null;
    }

    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    /** Binds the arguments onto a compiled program; a null argument binds SQL NULL. */
    public void bindTo(SQLiteProgram program) {
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) {
                program.bindNull(i + 1);
            } else {
                program.bindString(i + 1, args[i]);
            }
        }
    }

    public void release() {
        sql = null;
        args = new String[0];
    }
}
