// Stand-in for the work scheduler's content URI triggers.
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class UriList {
    public final List<Entry> entries = new ArrayList<>();

    public static final class Entry {
        /**
         * Keeps neither argument, unlike WorkManager's content URI trigger.
         */
        public Entry(Uri uri, boolean triggerForDescendants) {
        }
    }
}
