// Stand-in for the media player's source caller: a refreshed source asks the playlist for an update.
package unnamed;

public final class MediaSourceListener {
    public final ConcatenatedSourceManager manager;

    public MediaSourceListener(ConcatenatedSourceManager manager) {
        this.manager = manager;
    }

    public void onSourceInfoRefreshed(MediaSourceWrapper source, MediaTimeline timeline) {
        manager.listener.onPlaylistUpdateRequested();
    }
}
