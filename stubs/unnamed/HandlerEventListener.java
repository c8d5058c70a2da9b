// Stand-in for the media player's listener-and-handler pair for source events.
package unnamed;

import android.os.Handler;

public final class HandlerEventListener {
    public final Handler handler;
    public final MediaEventListener listener;

    public HandlerEventListener(Handler handler, MediaEventListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
