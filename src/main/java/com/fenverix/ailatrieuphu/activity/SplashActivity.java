/*
 * Decides how the splash screen ends. When the check_open_ads preference is true, a
 * SplashCountDownTimer counts counter_time_splash seconds in one-second ticks and shows them in
 * the timer view. Otherwise a Facebook interstitial and an AdMob interstitial both start loading
 * with their own callbacks, and SplashDelayTask is posted one second before that same time runs
 * out. openIntroActivity is the exit into IntroActivity.
 */
package com.fenverix.ailatrieuphu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.fenverix.ailatrieuphu.R;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;

import unnamed.QuizActivity;
import unnamed.AppSettings;
import unnamed.SplashCountDownTimer;
import unnamed.SplashFanAdListener;
import unnamed.SplashAdmobLoadCallback;
import unnamed.SplashDelayTask;

public class SplashActivity extends QuizActivity {

    public static final int DEFAULT_VALUE = 0;

    public AppSettings settings;
    public long splashTime;
    public InterstitialAd fanInterstitialAd;
    public com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        settings = new AppSettings(SplashActivity.this);

        // Check open app ads
        if (settings.prefs.getBoolean("check_open_ads", false)) {
            long counterTime = settings.prefs.getLong("counter_time_splash", 5);
            TextView textCounter = findViewById(R.id.timer);

            // With the default of 5 seconds the timer runs 5000 ms and ticks every 1000 ms.
            new SplashCountDownTimer(SplashActivity.this, counterTime * 1000, 1000, textCounter).start();
        } else {
            long counterTime = settings.prefs.getLong("counter_time_splash", 5);
            fanInterstitialAd = new InterstitialAd(SplashActivity.this, settings.prefs.getString("fullscreen_splash_fan", ""));
            fanInterstitialAd.loadAd(
                    fanInterstitialAd.buildLoadAdConfig().withAdListener(new SplashFanAdListener(this)).build());

            com.google.android.gms.ads.interstitial.InterstitialAd.load(this, settings.prefs.getString("fullscreen_splash_admob", ""), new AdRequest.Builder().build(), new SplashAdmobLoadCallback(this)
            );

            // The delay is counterTime * 1000 - 1000, so the default of 5 gives 4000 ms and a
            // value of 1 gives 0.
            new Handler().postDelayed(new SplashDelayTask(SplashActivity.this), counterTime * 1000 - 1000);
        }
    }

    public void openIntroActivity() {
        startActivity(new Intent(this, IntroActivity.class));
        // finish removes the splash from the back stack, so pressing Back in IntroActivity does
        // not return here.
        finish();
    }
}
