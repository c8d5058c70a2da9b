/*
 * Stores the loaded interstitial on the splash activity. SplashDelayTask reads the field once when
 * it runs, so an ad that loads after that is not shown by it.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.fenverix.ailatrieuphu.activity.SplashActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Keeps the loaded splash interstitial on the activity; SplashDelayTask shows it.
 */
public class SplashAdmobLoadCallback extends InterstitialAdLoadCallback {
    public final SplashActivity activity;

    public SplashAdmobLoadCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        activity.admobInterstitialAd = interstitialAd;
    }
}
