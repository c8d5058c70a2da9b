// Stand-in for the media player's listener for DRM events.
package unnamed;

import android.os.Handler;

public final class HandlerDrmEventListener {
    public final MediaEventListener listener;

    public HandlerDrmEventListener(Handler handler, MediaEventListener listener) {
        // Drops handler, which ExoPlayer's version keeps to post events.
        this.listener = listener;
    }
}
