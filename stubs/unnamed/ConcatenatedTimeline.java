// Stand-in for the media player's playlist timeline: the holders' timelines one after another.
package unnamed;

import java.util.List;

public final class ConcatenatedTimeline extends MediaTimeline {
    public final List holders;

    public ConcatenatedTimeline(List holders, PlaylistShuffle shuffleOrder, Object tag) {
        this.holders = holders;
    }

    @Override
    public int getWindowCount() {
        // Recounted on each call, whereas ExoPlayer's version snapshots the holders' timelines
        // when constructed.
        int count = 0;
        for (Object holder : holders) {
            count += ((MediaSourceHolder) holder).wrapper.timeline.getWindowCount();
        }
        return count;
    }
}
