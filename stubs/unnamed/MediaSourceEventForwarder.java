// Stand-in for the media player's per-holder event forwarder of the playlist.
package unnamed;

public final class MediaSourceEventForwarder implements MediaEventListener {
    public MediaSourceEventForwarder(ConcatenatedSourceManager manager, MediaSourceHolder holder) {
    }
}
