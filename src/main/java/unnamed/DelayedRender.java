/*
 * Runnable that, when the owner has a player, hides that bridge's video view and then posts a
 * first-frame notification.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.ads.internal.util.zzs;

public final class DelayedRender implements Runnable {
    public final PlaybackHost owner;

    public DelayedRender(PlaybackHost owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (this.owner.player != null) {
            // The player must be a WebViewBridge; any other type fails with ClassCastException.
            final WebViewBridge bridge = (WebViewBridge) this.owner.player;
            // The event is posted through zzs.zza instead of being fired inline.
            bridge.videoView.setVisibility(View.INVISIBLE);
            zzs.zza.post(new FirstFrameNotifier(bridge));
        }

    }
}
