// Stand-in for the Google Mobile Ads SDK (play-services-ads); no real ads. answer is this stand-in's own
// helper, not the SDK's.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

/** Base of the full-screen ads' load callbacks. */
public abstract class AdLoadCallback<T> {
    public void onAdLoaded(T ad) {}

    public void onAdFailedToLoad(LoadAdError error) {}

    /** Answers a load on the main looper: an empty ad unit id fails, any other loads a new ad. */
    public static <T> void answer(String adUnitId, AdLoadCallback<T> callback, Supplier<T> newAd) {
        // Any non-empty id loads, unlike the SDK, which requests the ad over the network.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new LoadAdError());
            } else {
                callback.onAdLoaded(newAd.get());
            }
        });
    }
}
