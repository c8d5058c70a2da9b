// Stand-in for the media player's source event dispatcher: its registered listeners.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventDispatcher {
    public final List<HandlerEventListener> listeners = new CopyOnWriteArrayList<>();
}
