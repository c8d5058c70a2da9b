// Stand-in for the Google Mobile Ads SDK (play-services-ads); no real ads. show is this stand-in's own
// helper, not the SDK's.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenContentCallback {
    public void onAdClicked() {}

    public void onAdImpression() {}

    public void onAdShowedFullScreenContent() {}

    public void onAdDismissedFullScreenContent() {}

    public void onAdFailedToShowFullScreenContent(AdError adError) {}

    /** A full-screen ad's show: posts "shown", what happens on screen, then "dismissed". */
    public static void show(FullScreenContentCallback callback, Runnable onScreen) {
        Handler main = new Handler(Looper.getMainLooper());
        if (callback != null) main.post(callback::onAdShowedFullScreenContent);
        if (onScreen != null) main.post(onScreen);
        // Dismissed follows at once, unlike the SDK, where it waits for the user to close the ad.
        if (callback != null) main.post(callback::onAdDismissedFullScreenContent);
    }
}
