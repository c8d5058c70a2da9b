// Stand-in for the Google Mobile Ads SDK (play-services-ads), public API only; no real ads.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

/**
 * load answers on the main looper: an empty ad unit id fails, any other loads a new ad.
 * show posts "shown" then "dismissed" to the callback set at that time.
 */
public class AppOpenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    private FullScreenContentCallback callback;

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }

    public static void load(Context context, String adUnitId, AdManagerAdRequest request, int orientation,
            AppOpenAdLoadCallback loadCallback) {
        // Context, request and orientation are ignored; the SDK uses them to request the ad.
        AdLoadCallback.answer(adUnitId, loadCallback, AppOpenAd::new);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        // Nothing appears on the activity.
        FullScreenContentCallback.show(callback, null);
    }
}
