// Stand-in for the media player's playlist entry: a source, its window offset and its active periods.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MediaSourceHolder {
    public MediaSourceWrapper wrapper;
    public final Object uid = new Object();
    public final List<Object> activePeriods = new ArrayList<>();
    public int offset;
    public boolean removed;
}
