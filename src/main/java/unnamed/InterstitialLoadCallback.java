/*
 * Stores each loaded interstitial on the game activity, replacing any earlier one. A failed load
 * uses the default callback and leaves the field as it was.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.fenverix.ailatrieuphu.MainActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Keeps the game's interstitial, shown after a win or a game over.
 */
public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final MainActivity activity;

    public InterstitialLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
    }
}
