// Stand-in for the media player's per-holder event forwarder of the playlist.
package unnamed;

public final class MediaSourceEventForwarder implements MediaEventListener {
    public final ConcatenatedSourceManager manager;
    public final MediaSourceHolder holder;

    public MediaSourceEventForwarder(ConcatenatedSourceManager manager, MediaSourceHolder holder) {
        this.manager = manager;
        this.holder = holder;
    }
}
