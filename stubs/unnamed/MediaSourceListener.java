// Stand-in for the media player's source caller that the playlist hands to each of its sources.
package unnamed;

public final class MediaSourceListener {
    public MediaSourceListener(ConcatenatedSourceManager manager) {
    }
}
