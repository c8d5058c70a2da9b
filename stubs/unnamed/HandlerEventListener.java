// Stand-in for the media player's listener for source events.
package unnamed;

import android.os.Handler;

public final class HandlerEventListener {
    public final MediaEventListener listener;

    public HandlerEventListener(Handler handler, MediaEventListener listener) {
        // Drops handler, which ExoPlayer's version keeps to post events.
        this.listener = listener;
    }
}
