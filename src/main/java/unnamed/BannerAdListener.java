/*
 * Shared AdMob banner listener. Each screen passes its banner container and the settings key under
 * which its FAN placement id is kept. On a failed AdMob load, it builds a 50-dp-high FAN banner
 * with that id and swaps it into the container.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.fenverix.ailatrieuphu.activity.IntroActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * When the AdMob banner fails to load, the screen's FAN banner takes its place in
 * banner_container, as on the game screen.
 */
public class BannerAdListener extends AdListener {
    public final Activity activity;
    public final LinearLayout bannerContainer;
    public final String fanKey;

    public BannerAdListener(IntroActivity activity) {
        // Intro screen shortcut that uses the intro's own container and the "banner_intro_fan"
        // key.
        this(activity, activity.bannerContainer, "banner_intro_fan");
    }

    public BannerAdListener(Activity activity, LinearLayout bannerContainer, String fanKey) {
        this.activity = activity;
        this.bannerContainer = bannerContainer;
        this.fanKey = fanKey;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
        super.onAdFailedToLoad(adError);
        bannerContainer.setVisibility(View.VISIBLE);
        // The placement id is looked up in app settings at failure time, not when the listener is
        // built.
        AdView fanBannerView = new AdView(activity, new AppSettings(activity).prefs.getString(fanKey, ""),
                AdSize.BANNER_HEIGHT_50);
        // Clears the container first, so the FAN banner ends up as its only child.
        bannerContainer.removeAllViews();
        bannerContainer.addView(fanBannerView);
        // The view is already attached, so it appears in place once the FAN load completes.
        fanBannerView.loadAd();
    }
}
