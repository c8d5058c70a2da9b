/*
 * Listener for the splash FAN interstitial. Only dismissal does anything, and it opens the intro.
 */
package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.fenverix.ailatrieuphu.activity.SplashActivity;

/**
 * Opens the intro once the splash FAN interstitial is dismissed.
 */
public class SplashFanAdListener implements InterstitialAdListener {
    public final SplashActivity activity;

    public SplashFanAdListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        activity.openIntroActivity();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    /**
     * A load error does nothing here; SplashDelayTask then finds isAdLoaded false and opens the
     * intro itself.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
