// Stand-in for the media player's listener-and-handler pair for DRM events.
package unnamed;

import android.os.Handler;

public final class HandlerDrmEventListener {
    public final Handler handler;
    public final MediaEventListener listener;

    public HandlerDrmEventListener(Handler handler, MediaEventListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
