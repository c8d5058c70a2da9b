// Stand-in for the media player's masking media source, as the playlist pieces use it.
package unnamed;

public abstract class MediaSourceWrapper {
    public MediaTimeline timeline = MediaTimeline.EMPTY;
    public final EventDispatcher eventDispatcher = new EventDispatcher();
    public final DrmEventDispatcher drmEventDispatcher = new DrmEventDispatcher();

    public abstract void prepareSource(MediaSourceListener caller, PreparationContext context, SourceOwner owner);

    public abstract void disable(MediaSourceListener caller);

    public abstract void releasePeriod(PlaybackPeriod period);

    /** Releases the source for this caller. */
    public abstract void removeEventListener(MediaSourceListener caller);

    public void removeDrmEventListener(MediaEventListener listener) {
        drmEventDispatcher.listeners.removeIf(entry -> entry.listener == listener);
    }

    public void removeEventForwarder(MediaEventListener listener) {
        eventDispatcher.listeners.removeIf(entry -> entry.listener == listener);
    }
}
