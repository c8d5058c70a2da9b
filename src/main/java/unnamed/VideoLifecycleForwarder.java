/*
 * Forwards video start, pause and end callbacks from the ads VideoController to a lifecycle
 * delegate looked up through the VideoAdSource. Each callback looks the delegate up anew and does
 * nothing when none is available. When the remote call fails, it logs a warning instead of
 * throwing.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.client.zzdk;
import com.google.android.gms.ads.internal.client.zzdn;

public final class VideoLifecycleForwarder extends VideoController.VideoLifecycleCallbacks {
    public final VideoAdSource videoController;

    public VideoLifecycleForwarder(VideoAdSource videoController) {
        this.videoController = videoController;
    }

    /**
     * Returns null when the source has no video controller or the lookup fails with
     * RemoteException, so callers need only a null check.
     */
    public static zzdn getLifecycleDelegate(VideoAdSource videoController) {
        zzdk clientDelegate = videoController.getVideoController();
        if (clientDelegate == null) {
            return null;
        }
        try {
            return clientDelegate.zzi();
        } catch (RemoteException e) {
            return null;
        }
    }

    @Override
    public final void onVideoEnd() {
        zzdn lifecycleDelegate = getLifecycleDelegate(this.videoController);
        if (lifecycleDelegate == null) {
            return;
        }
        try {
            // A remote failure here is logged as a warning and not passed on to the ads SDK.
            lifecycleDelegate.zze();
        } catch (RemoteException e) {
            Logger.warn("Unable to call onVideoEnd()", e);
        }
    }

    @Override
    public final void onVideoPause() {
        zzdn lifecycleDelegate = getLifecycleDelegate(this.videoController);
        if (lifecycleDelegate == null) {
            return;
        }
        try {
            lifecycleDelegate.zzg();
        } catch (RemoteException e) {
            Logger.warn("Unable to call onVideoEnd()", e);
        }
    }

    @Override
    public final void onVideoStart() {
        zzdn lifecycleDelegate = getLifecycleDelegate(this.videoController);
        if (lifecycleDelegate == null) {
            return;
        }
        try {
            lifecycleDelegate.zzi();
        } catch (RemoteException e) {
            Logger.warn("Unable to call onVideoEnd()", e);
        }
    }
}
