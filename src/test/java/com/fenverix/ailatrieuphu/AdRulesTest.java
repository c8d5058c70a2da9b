/*
 * Robolectric tests of the application's app-open ad manager and of the intro screen's banner
 * choice. Each test takes the manager held by the running MyApplication and sets its public fields
 * (ad, loadTime, adUnitId, isLoading, isShowing) directly. It then calls loadAd or showAd and
 * drains the main looper, so posted callbacks have run before anything is asserted. setUp idles
 * once so the start-up settings write lands before a test changes AppSettings. tearDown clears
 * QuizActivity's static handler and label, so they cannot leak into the next test.
 */
package com.fenverix.ailatrieuphu;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.LinearLayout;

import com.fenverix.ailatrieuphu.activity.IntroActivity;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import unnamed.AppSettings;
import unnamed.QuizActivity;

/** The app-open ad manager's rules, and the intro banner's fallback to Audience Network. */
@RunWith(RobolectricTestRunner.class)
public class AdRulesTest {
    /**
     * 4 × 3,600,000 = 14,400,000 ms, the age limit that the first test probes from just past it.
     */
    private static final long FOUR_HOURS = 4 * 3600_000L;
    private MyApplication app;
    private MyApplication.AppOpenAdManager manager;

    @Before
    public void setUp() {
        // Gives every clip played through the shadow MediaPlayer a length of 1000 ms with no
        // preparation delay, so screens that play sounds can prepare them.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        app = (MyApplication) RuntimeEnvironment.getApplication();
        manager = app.appOpenAdManager;
        idle(); // the start-up fetch writes its settings first
    }

    @After
    public void tearDown() {
        QuizActivity.uiHandler.removeCallbacksAndMessages(null);
        QuizActivity.currentLabel = null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void adIsAvailableForFourHoursAfterLoading() {
        manager.ad = new AppOpenAd();
        // One second past the four-hour limit, so the ad counts as unavailable even though it is
        // non-null.
        manager.loadTime = new Date().getTime() - FOUR_HOURS - 1000;
        assertFalse(manager.isAdAvailable());
        manager.loadTime = new Date().getTime();
        assertTrue(manager.isAdAvailable());
    }

    @Test
    public void loadAdSkipsWhileLoadingOrHoldingFreshAdAndEmptyIdFails() {
        manager.adUnitId = "unit-open";
        // While isLoading is true, loadAd starts no request, so no ad appears.
        manager.isLoading = true;
        manager.loadAd(app);
        idle();
        assertNull(manager.ad);

        AppOpenAd held = new AppOpenAd();
        manager.isLoading = false;
        manager.ad = held;
        manager.loadTime = new Date().getTime();
        manager.loadAd(app);
        idle();
        assertSame(held, manager.ad);

        // With no ad and an empty unit id, a request does start, since isLoading turns true at
        // once. Its failure, delivered on the looper, resets isLoading and sets no ad.
        manager.ad = null;
        manager.adUnitId = "";
        manager.loadAd(app);
        assertTrue(manager.isLoading);
        idle();
        assertFalse(manager.isLoading);
        assertNull(manager.ad);
    }

    @Test
    public void showAdWhileShowingDoesNotCallListener() {
        boolean[] called = {false};
        manager.isShowing = true;
        manager.showAd(Robolectric.buildActivity(Activity.class).get(), () -> called[0] = true);
        idle();
        assertFalse(called[0]);
    }

    @Test
    public void introFallsBackToFanBannerOnlyWhenAdmobIdIsEmpty() {
        assertTrue(introShowsFanBanner(""));
        assertFalse(introShowsFanBanner("unit-banner"));
    }

    private boolean introShowsFanBanner(String admobId) {
        new AppSettings(app).editor().putString("banner_intro_admob", admobId).commit();
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        idle();
        LinearLayout container = intro.findViewById(R.id.banner_container);
        // True only when the container holds exactly one child and that child is a
        // com.facebook.ads AdView.
        return container.getChildCount() == 1 && container.getChildAt(0) instanceof com.facebook.ads.AdView;
    }
}
