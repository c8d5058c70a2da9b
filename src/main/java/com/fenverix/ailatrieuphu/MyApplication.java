/*
 * Sets up the app process at launch: it enables Crashlytics collection, starts the Audience
 * Network and Google Mobile Ads SDKs, and fetches Firebase Remote Config. When the fetch
 * completes, its listener copies ad unit ids and two typed settings into the AppSettings
 * preferences that screens read, and passes the app-open id to the AppOpenAdManager. That manager
 * holds at most one app-open ad, loads it on demand, treats it as stale after four hours, and
 * reports back through OnAdFinishedListener when showing ends or no ad is ready. The activity and
 * process lifecycle hooks it registers are empty.
 */
package com.fenverix.ailatrieuphu;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import java.util.Date;

import unnamed.AppSettings;

public class MyApplication extends Application  implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public AppSettings prefs;
    public AppOpenAdManager appOpenAdManager;
    public FirebaseRemoteConfig remoteConfig;

    @Override
    public void onCreate() {
        // Collection is switched on before super.onCreate, so it is already enabled for everything
        // that runs during the rest of start-up.
        FirebaseCrashlytics.getInstance().setCollectionEnabled(true);
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        AudienceNetworkAds.initialize(this);
        prefs = new AppSettings(this);
        remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder cfg = new FirebaseRemoteConfigSettings.Builder();
        // The interval is in seconds: 3600 means a fetch within an hour of the last successful one
        // is served from cached values instead of the server.
        cfg.setMinimumFetchInterval(3600L);
        remoteConfig.setConfigSettings(cfg.build());
        // The listener runs whether the fetch succeeded or failed and never inspects the task, so
        // after a failure it reads whatever values are already activated, or the in-app defaults.
        remoteConfig.fetchAndActivate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(Task<Boolean> task) {
                // getString returns the activated value, else the default, else an empty string,
                // so any of these ids may be empty.
                String fullscreenSplashFan = remoteConfig.getString("fullscreen_splash_fan");
                String fullscreenSplashAdmob = remoteConfig.getString("fullscreen_splash_admob");
                String fullscreenGameFan = remoteConfig.getString("fullscreen_game_fan");
                String fullscreenGameAdmob = remoteConfig.getString("fullscreen_game_admob");
                String bannerMainFan = remoteConfig.getString("banner_main_fan");
                String bannerMainAdmob = remoteConfig.getString("banner_main_admob");
                String bannerIntroFan = remoteConfig.getString("banner_intro_fan");
                String bannerIntroAdmob = remoteConfig.getString("banner_intro_admob");
                String bannerReadyFan = remoteConfig.getString("banner_ready_fan");
                String bannerReadyAdmob = remoteConfig.getString("banner_ready_admob");
                String bannerStatisticalFan = remoteConfig.getString("banner_statistical_fan");
                String bannerStatisticalAdmob = remoteConfig.getString("banner_statistical_admob");
                String rewardedVideoGameAdmob = remoteConfig.getString("rewardedvideo_game_admob");
                String openApp = remoteConfig.getString("open_app");
                // Activated value first (notifying listeners), then the default; anything else counts as false
                ConfigGetParameterHandler boolHandler = remoteConfig.handler;
                String activatedFlag = ConfigGetParameterHandler.readString(boolHandler.activatedCache, "check_open_ads");
                boolean checkOpenAds;
                resolveFlag: {
                    // An activated value that matches neither pattern does not become false here;
                    // it falls through to the defaults lookup below, and only then to false.
                    if (activatedFlag != null) {
                        if (ConfigGetParameterHandler.TRUE_PATTERN.matcher(activatedFlag).matches()) {
                            boolHandler.notifyListeners("check_open_ads", ConfigGetParameterHandler.readConfigs(boolHandler.activatedCache));
                            checkOpenAds = true;
                            break resolveFlag;
                        }
                        if (ConfigGetParameterHandler.FALSE_PATTERN.matcher(activatedFlag).matches()) {
                            boolHandler.notifyListeners("check_open_ads", ConfigGetParameterHandler.readConfigs(boolHandler.activatedCache));
                            checkOpenAds = false;
                            break resolveFlag;
                        }
                    }
                    String defaultFlag = ConfigGetParameterHandler.readString(boolHandler.defaultsCache, "check_open_ads");
                    if (defaultFlag != null) {
                        if (ConfigGetParameterHandler.TRUE_PATTERN.matcher(defaultFlag).matches()) {
                            checkOpenAds = true;
                        } else {
                            if (!ConfigGetParameterHandler.FALSE_PATTERN.matcher(defaultFlag).matches()) {
                                ConfigGetParameterHandler.logMissingValue("check_open_ads", "Boolean");
                            }
                            checkOpenAds = false;
                        }
                    } else {
                        ConfigGetParameterHandler.logMissingValue("check_open_ads", "Boolean");
                        checkOpenAds = false;
                    }
                }
                // Same lookup order for the splash counter, falling back to 0
                ConfigGetParameterHandler longHandler = remoteConfig.handler;
                // Example: an activated value of 5 gives counterTime 5 and notifies listeners;
                // with neither an activated nor a default value the counter is 0 and a
                // missing-value log is written.
                Long activatedCounter = ConfigGetParameterHandler.readLong(longHandler.activatedCache, "counter_time_splash");
                long counterTime;
                if (activatedCounter != null) {
                    longHandler.notifyListeners("counter_time_splash", ConfigGetParameterHandler.readConfigs(longHandler.activatedCache));
                    counterTime = activatedCounter;
                } else {
                    Long defaultCounter = ConfigGetParameterHandler.readLong(longHandler.defaultsCache, "counter_time_splash");
                    if (defaultCounter != null) {
                        counterTime = defaultCounter;
                    } else {
                        ConfigGetParameterHandler.logMissingValue("counter_time_splash", "Long");
                        counterTime = 0L;
                    }
                }
                // Each key is written and committed by its own call, under the same name as its
                // remote key, apart from the rewarded id below.
                prefs.editor().putString("fullscreen_splash_fan", fullscreenSplashFan).commit();
                prefs.editor().putString("fullscreen_splash_admob", fullscreenSplashAdmob).commit();

                prefs.editor().putString("fullscreen_game_fan", fullscreenGameFan).commit();
                prefs.editor().putString("fullscreen_game_admob", fullscreenGameAdmob).commit();

                prefs.editor().putString("banner_main_fan", bannerMainFan).commit();
                prefs.editor().putString("banner_main_admob", bannerMainAdmob).commit();

                prefs.editor().putString("banner_intro_fan", bannerIntroFan).commit();
                prefs.editor().putString("banner_intro_admob", bannerIntroAdmob).commit();

                prefs.editor().putString("banner_ready_fan", bannerReadyFan).commit();
                prefs.editor().putString("banner_ready_admob", bannerReadyAdmob).commit();

                prefs.editor().putString("banner_statistical_fan", bannerStatisticalFan).commit();
                prefs.editor().putString("banner_statistical_admob", bannerStatisticalAdmob).commit();

                // The rewarded-video id is read from the remote key rewardedvideo_game_admob but
                // stored under rewarded_video_main_admob, so code reading it from prefs must use
                // the stored name.
                prefs.editor().putString("rewarded_video_main_admob", rewardedVideoGameAdmob).commit();

                prefs.editor().putString("open_app", openApp).commit();
                // The manager, made at the end of onCreate with the id stored then, takes the
                // fetched id for its next load.
                appOpenAdManager.adUnitId = openApp;
                // These two values are stored with their own types, boolean and long, so readers
                // need the matching typed getters rather than getString.
                prefs.editor().putBoolean("check_open_ads", checkOpenAds).commit();
                prefs.editor().putLong("counter_time_splash", counterTime).commit();
            }
        });
        // The completion callback is empty, so nothing here waits for initialization before ads
        // are requested.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Observes the whole process rather than single activities; ON_START is delivered to
        // onMoveToForeground, which does nothing.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // This reads the stored id. If the fetch above has not completed yet, its listener hands
        // the fetched id to the manager later; until then a first launch has the "" fallback.
        appOpenAdManager = new AppOpenAdManager(prefs.getString("open_app", ""));
    }

    /**
     * The activity lifecycle callbacks registered in onCreate are all no-ops.
     */
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    /**
     * Holds one cached app-open ad plus two flags: isLoading blocks overlapping loads and
     * isShowing blocks a second show while one is on screen. adUnitId can be replaced at any time;
     * a new id only takes effect at the next load.
     */
    public class AppOpenAdManager {

        public boolean isLoading = false;
        public boolean isShowing = false;

        public AppOpenAd ad = null;
        public long loadTime = 0;
        public String adUnitId;

        /**
         * Available means an ad is held and was loaded less than 4 hours ago: 3600000 * 4 =
         * 14,400,000 ms, so an ad loaded 3 hours 59 minutes ago still counts and one loaded
         * exactly 4 hours ago does not.
         */
        public final boolean isAdAvailable() {
            return ad != null && (new Date().getTime() - loadTime) < (3600000 * 4);
        }

        public AppOpenAdManager(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public final void loadAd(Context context) {
            // Returns early while a request is pending or a fresh ad is held, so at most one load
            // is in flight and a usable ad is never replaced.
            if (isLoading || isAdAvailable())
                return;
            isLoading = true;
            // Uses whatever adUnitId holds at this moment, so an id set by the Remote Config
            // listener applies from the next call onward; the ad is requested in portrait
            // orientation.
            AppOpenAd.load(context, adUnitId, new AdManagerAdRequest.Builder().build(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull AppOpenAd ad) {
                    AppOpenAdManager.this.ad = ad;
                    isLoading = false;
                    // loadTime is stamped when the ad arrives, not when the request started, so
                    // the four-hour window counts from delivery.
                    loadTime = (new Date()).getTime();
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    // Clearing isLoading without storing an ad lets the next loadAd or showAd call
                    // retry.
                    isLoading = false;
                }
            });
        }

        /**
         * Three outcomes: while already showing it returns without calling the listener; with no
         * fresh ad it calls the listener at once and starts a load for next time; otherwise it
         * shows the ad and the listener fires after dismissal or a failed show.
         */
        public final void showAd(Activity activity, final OnAdFinishedListener listener) {
            if (isShowing)
                return;
            if (!isAdAvailable()) {
                listener.onFinished();
                loadAd(activity);
                return;
            }
            ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Clearing ad before loadAd matters: with the old ad still held, isAdAvailable
                    // could be true and the reload would be skipped.
                    ad = null;
                    isShowing = false;
                    listener.onFinished();
                    loadAd(activity);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    // A failed show is handled like a dismissal, so the caller still continues and
                    // a new ad is requested.
                    ad = null;
                    isShowing = false;
                    listener.onFinished();
                    loadAd(activity);
                }

                @Override
                public void onAdShowedFullScreenContent() {

                }
            });
            // isShowing is set before show, so a showAd call arriving while the ad is opening
            // returns at the first check.
            isShowing = true;
            ad.show(activity);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
    }

    /**
     * Callback through which showAd hands control back to its caller once no app-open ad will be
     * on screen.
     */
    public interface OnAdFinishedListener {
        public void onFinished();
    }
}
