/*
 * Tests how the splash screen hands over to the intro, through the application's app-open ad
 * manager and the check_open_ads and counter_time_splash settings that each launch writes.
 * launch() records the uptime, and runUntil advances the main looper to a time measured from that
 * moment. With open ads on and an ad held, the countdown ends by showing the ad, and the intro
 * opens only after the ad is dismissed. With no ad, the intro opens at the countdown's end. With
 * open ads off, it opens one second before the counter runs out.
 */
package com.fenverix.ailatrieuphu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.fenverix.ailatrieuphu.activity.IntroActivity;
import com.fenverix.ailatrieuphu.activity.SplashActivity;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.time.Duration;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import unnamed.AppSettings;

/** The splash hands over to the intro: through the app-open ad manager, or after the delay. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());
    private MyApplication.AppOpenAdManager manager;
    private long launchedAt;

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        manager = ((MyApplication) RuntimeEnvironment.getApplication()).appOpenAdManager;
        looper.idle(); // the start-up fetch writes its settings first
    }

    private SplashActivity launch(boolean openAds) {
        new AppSettings(RuntimeEnvironment.getApplication()).editor()
                .putBoolean("check_open_ads", openAds).putLong("counter_time_splash", 2).commit();
        launchedAt = SystemClock.uptimeMillis();
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /** Runs the main looper until ms after launch (setup itself moves the clock a little). */
    private void runUntil(long ms) {
        // Only the difference is idled, so time already spent in setup is not counted twice.
        looper.idleFor(Duration.ofMillis(launchedAt + ms - SystemClock.uptimeMillis()));
    }

    private static void assertIntroStarted(Activity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Compares class names, using null when nothing started, so a failure shows what was
        // launched.
        assertEquals(IntroActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
    }

    @Test
    public void countdownShowsHeldAdThenOpensIntroOnDismissal() {
        AppOpenAd held = new AppOpenAd();
        manager.ad = held;
        manager.loadTime = new Date().getTime();
        SplashActivity splash = launch(true);
        runUntil(1999);
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Nothing has started at 1999 ms. Single tasks then run, at most 100, until the manager
        // reports that it is showing.
        for (int i = 0; i < 100 && !manager.isShowing; i++) {
            looper.runOneTask();
        }
        assertTrue(manager.isShowing);
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Idling the rest runs the ad's dismissal, which opens the intro.
        looper.idle();
        assertIntroStarted(splash);
        // The shown ad is dropped, and a new one loads under the fetched unit id.
        assertNotNull(manager.ad);
        assertNotSame(held, manager.ad);
    }

    @Test
    public void countdownWithoutAdOpensIntroAtItsEnd() {
        SplashActivity splash = launch(true);
        runUntil(2000);
        assertIntroStarted(splash);
    }

    @Test
    public void withoutOpenAdsIntroOpensAfterCounterLessOneSecond() {
        SplashActivity splash = launch(false);
        // The counter of 2 s less one second: nothing has started at 999 ms, and the intro starts
        // at 1000 ms.
        runUntil(999);
        assertNull(shadowOf(splash).getNextStartedActivity());
        runUntil(1000);
        assertIntroStarted(splash);
    }
}
