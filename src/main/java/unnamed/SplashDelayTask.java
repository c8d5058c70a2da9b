/*
 * Runs when the splash delay ends and picks one of three ways to reach the intro, trying the AdMob
 * ad first.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.fenverix.ailatrieuphu.activity.SplashActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Ends the splash: the AdMob interstitial if one is held (the intro opens when it is dismissed or
 * fails to show), else the FAN interstitial if it has loaded, else the intro at once.
 */
public class SplashDelayTask implements Runnable {
    public final SplashActivity activity;

    public SplashDelayTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.admobInterstitialAd != null) {
            // The callback is set before show, so the intro opens whether the ad closes or fails
            // to appear.
            activity.admobInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    activity.openIntroActivity();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    activity.openIntroActivity();
                }
            });
            activity.admobInterstitialAd.show(activity);
        } else if (activity.fanInterstitialAd != null && activity.fanInterstitialAd.isAdLoaded()) {
            activity.fanInterstitialAd.show();
        } else {
            activity.openIntroActivity();
        }
    }
}
