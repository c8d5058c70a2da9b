/*
 * Room data access for dependency rows, each linking a work spec to one of its prerequisites. The
 * insert adapter writes id pairs with INSERT OR IGNORE, so rows that would violate a constraint
 * are skipped without an error. One query lists the work specs that depend on a given
 * prerequisite. Another reports whether any of a work spec's prerequisites still has a state other
 * than 2.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.model.Dependency;

import java.util.ArrayList;
import java.util.List;

public final class WorkDependencyDao implements DependencyStore {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<Dependency> insertAdapter;

    public WorkDependencyDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter(database) {
            @Override
            public final String createQuery() {
                return "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement stmt, Object value) {
                Dependency workDepen = (Dependency) value;
                String workSpecId = workDepen.workSpecId;
                // Null ids bind SQL NULL rather than failing, at both positions.
                if (workSpecId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, workSpecId);
                }
                String prerequisiteId = workDepen.prerequisiteId;
                if (prerequisiteId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, prerequisiteId);
                }
            }
        };
    }

    public List<String> getWorkSpecIds(String prerequisiteId) {
        // acquire returns a pooled query with one bind slot, which the finally block must release.
        RoomSQLiteQuery args = RoomSQLiteQuery.acquire("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?", 1);
        if (prerequisiteId == null) {
            args.bindNull(1);
        } else {
            args.bindString(1, prerequisiteId);
        }
        // Room's check throws if this runs inside a suspending transaction on this thread.
        this.database.assertNotSuspendingTransaction();
        // The false argument asks for no cursor copy, and no cancellation signal is passed.
        Cursor query = DBUtil.query(this.database, args, false, null);
        try {
            // The list starts sized to the row count and gets each row's work_spec_id, so an
            // unknown prerequisite returns an empty list.
            ArrayList<String> ids = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                ids.add(query.getString(0));
            }
            return ids;
        } finally {
            // The cursor is closed and the query released even if reading throws.
            query.close();
            args.release();
        }
    }

    public boolean hasAllPrerequisitesCompleted(String id) {
        boolean completed = false;
        // The query counts this spec's dependencies whose prerequisite has a state other than 2,
        // and yields 1 when that count is 0.
        RoomSQLiteQuery args = RoomSQLiteQuery.acquire("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)", 1);
        if (id == null) {
            args.bindNull(1);
        } else {
            args.bindString(1, id);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, args, false, null);
        try {
            // A spec with no dependency rows counts 0 and returns true; one prerequisite in state
            // 1 makes the count 1 and returns false.
            if (query.moveToFirst()) {
                if (query.getInt(0) != 0) {
                    completed = true;
                }
            }
            return completed;
        } finally {
            query.close();
            args.release();
        }
    }
}
