/*
 * Holds a single WorkDatabase reference that is set at construction.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public class DatabaseHolder {
    public final WorkDatabase database;

    public DatabaseHolder(WorkDatabase database) {
        this.database = database;
    }
}
