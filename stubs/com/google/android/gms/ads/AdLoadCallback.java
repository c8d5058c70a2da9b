// Stand-in for the Google Mobile Ads SDK (play-services-ads), public API only; no real ads.
package com.google.android.gms.ads;

/** Base of the full-screen ads' load callbacks. */
public abstract class AdLoadCallback<T> {
    public void onAdLoaded(T ad) {}

    public void onAdFailedToLoad(LoadAdError error) {}
}
