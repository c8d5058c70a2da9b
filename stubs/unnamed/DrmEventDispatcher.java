// Stand-in for the media player's DRM event dispatcher: its registered listeners.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DrmEventDispatcher {
    public final List<HandlerDrmEventListener> listeners = new CopyOnWriteArrayList<>();
}
