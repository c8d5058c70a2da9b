// Stand-in for the Google Mobile Ads SDK (play-services-ads), public API only; no real ads.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * load answers on the main looper: an empty ad unit id fails, any other loads a new ad.
 * show posts "shown" then "dismissed" to the callback set at that time.
 */
public class InterstitialAd {
    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        AdLoadCallback.answer(adUnitId, loadCallback, InterstitialAd::new);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        // Nothing appears on the activity, where the SDK shows the ad full screen over it.
        FullScreenContentCallback.show(callback, null);
    }
}
