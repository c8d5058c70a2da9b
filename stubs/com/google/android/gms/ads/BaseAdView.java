// Stand-in for the Google Mobile Ads SDK (play-services-ads), public API only; no real ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * A plain empty view. loadAd answers the listener set at delivery time (so one set right after
 * loadAd still hears it) on the main looper: an empty ad unit id fails, any other loads.
 */
public abstract class BaseAdView extends FrameLayout {
    private String adUnitId;
    private AdListener adListener;

    protected BaseAdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Checks neither size nor id, unlike the SDK, which throws IllegalStateException when either
     * is unset before loadAd.
     */
    public void loadAd(AdRequest request) {
        final boolean fail = adUnitId == null || adUnitId.isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener listener = adListener;
            if (listener == null) return;
            if (fail) listener.onAdFailedToLoad(new LoadAdError());
            else listener.onAdLoaded();
        });
    }
}
