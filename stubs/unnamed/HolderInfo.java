// Stand-in for the media player's per-holder registration: source, caller and event forwarder.
package unnamed;

public final class HolderInfo {
    public final MediaSourceWrapper wrapper;
    public final MediaSourceListener listener;
    public final MediaSourceEventForwarder eventForwarder;

    public HolderInfo(MediaSourceWrapper wrapper, MediaSourceListener listener, MediaSourceEventForwarder eventForwarder) {
        this.wrapper = wrapper;
        this.listener = listener;
        this.eventForwarder = eventForwarder;
    }
}
