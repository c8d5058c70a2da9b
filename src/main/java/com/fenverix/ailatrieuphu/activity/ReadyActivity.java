/*
 * Shows the level ladder before a game. An AdMob banner is added, and the rule clip for the
 * current label plays while a blink timer runs. Then each of the 15 level views is lit in turn on
 * uiHandler, followed by a second lighting of levels 5, 10 and 15. The constructor builds every
 * highlight Runnable before onCreate runs, and onCreate only posts them at growing delays held in
 * highlightDelayMs. Each task lights one view and schedules initLevelBackgroundsTask after
 * questionTimeLimit, or 400 ms later for the milestones; the last milestone also schedules
 * showFiftyHelpTask. A click on the ready button goes to ReadyClickListener.
 */
package com.fenverix.ailatrieuphu.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenverix.ailatrieuphu.R;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

import unnamed.QuizActivity;
import unnamed.AppSettings;
import unnamed.ReadyAdListener;
import unnamed.ReadyClickListener;
import unnamed.QuizUtils;

public class ReadyActivity extends QuizActivity {
    public LinearLayout bannerContainer;
    public LinearLayout admobLayout;

    public AdView adView;
    /**
     * Wraps the shared preferences; its prefs supply the banner's ad unit id.
     */
    public AppSettings settings;
    public TextView readyButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ready);

        settings = new AppSettings(this);

        bannerContainer = findViewById(R.id.banner_container);
        admobLayout = findViewById(R.id.layoutAdmob);

        // The banner is an AdMob view built in code and placed inside admobLayout; its unit id
        // comes from the key banner_ready_admob, and ReadyAdListener receives its load events.
        com.google.android.gms.ads.AdView mAdView = new com.google.android.gms.ads.AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(settings.prefs.getString("banner_ready_admob", ""));
        mAdView.loadAd(new AdRequest.Builder().build());
        mAdView.setAdListener(new ReadyAdListener(this));
        admobLayout.addView(mAdView);

        readyButton = findViewById(R.id.btnReady);

        // Called before any highlight task is posted; the tasks read levelText1 to levelText15
        // only when they fire, so those fields must be set by then.
        bindLevelViews();

        // Play sound
        // The clip folder depends on QuizActivity.currentLabel, so each label needs its own
        // rule.mp3.
        QuizUtils.playSound("sounds/mc/" + QuizActivity.currentLabel + "/rule.mp3", mediaPlayer, false, this);
        // startBlinkTimer gets the clip's duration in milliseconds minus 1000; for a 6000 ms clip
        // that is 5000.
        startBlinkTimer(mediaPlayer.getDuration() - 1000);

        initViews();
        // Highlight the levels one after another
        highlightDelayMs = 500;
        uiHandler.postDelayed(highlightLevel1Task, highlightDelayMs);
        highlightDelayMs += highlightStepMs;
        uiHandler.postDelayed(highlightLevel2Task, highlightDelayMs);
        highlightDelayMs += highlightStepMs;
        uiHandler.postDelayed(highlightLevel3Task, highlightDelayMs);
        highlightDelayMs += highlightStepMs;
        uiHandler.postDelayed(highlightLevel4Task, highlightDelayMs);
        highlightDelayMs += highlightStepMs;
        uiHandler.postDelayed(highlightLevel5Task, highlightDelayMs);
        highlightDelayMs += highlightStepMs;
        uiHandler.postDelayed(highlightLevel6Task, highlightDelayMs);
        highlightDelayMs += highlightStepMs;
        uiHandler.postDelayed(highlightLevel7Task, highlightDelayMs);
        highlightDelayMs += highlightStepMs;
        uiHandler.postDelayed(highlightLevel8Task, highlightDelayMs);
        highlightDelayMs += highlightStepMs;
        uiHandler.postDelayed(highlightLevel9Task, highlightDelayMs);
        highlightDelayMs += highlightStepMs;
        uiHandler.postDelayed(highlightLevel10Task, highlightDelayMs);
        highlightDelayMs += highlightStepMs;
        uiHandler.postDelayed(highlightLevel11Task, highlightDelayMs);
        highlightDelayMs += highlightStepMs;
        uiHandler.postDelayed(highlightLevel12Task, highlightDelayMs);
        highlightDelayMs += highlightStepMs;
        uiHandler.postDelayed(highlightLevel13Task, highlightDelayMs);
        highlightDelayMs += highlightStepMs;
        uiHandler.postDelayed(highlightLevel14Task, highlightDelayMs);
        highlightDelayMs += highlightStepMs;
        uiHandler.postDelayed(highlightLevel15Task, highlightDelayMs);
        // After the sweep, levels 5, 10 and 15 light again as milestones, with extra gaps of 1200,
        // 400 and 400 ms; with highlightStepMs = 160 they fall at 4100, 4660 and 5220 ms.
        highlightDelayMs += highlightStepMs + 1200;
        uiHandler.postDelayed(highlightMilestone5Task, highlightDelayMs);
        highlightDelayMs += highlightStepMs + 400;
        uiHandler.postDelayed(highlightMilestone10Task, highlightDelayMs);
        highlightDelayMs += highlightStepMs + 400;
        uiHandler.postDelayed(highlightMilestone15Task, highlightDelayMs);

        readyButton.setOnClickListener(new ReadyClickListener(this));
    }

    // Delay task
    public ReadyActivity() {
        // Milestone 15 is the last task in the timeline. Besides lighting level 15 and scheduling
        // initLevelBackgroundsTask 400 ms past questionTimeLimit, it schedules showFiftyHelpTask
        // 1550 ms past questionTimeLimit, so that task runs 1150 ms after the background task.
        highlightMilestone15Task = new Runnable() {
            @Override
            public void run() {
                levelText15.setBackgroundResource(R.drawable.ic_select_15);
                uiHandler.postDelayed(initLevelBackgroundsTask, questionTimeLimit + 400);
                uiHandler.postDelayed(showFiftyHelpTask, questionTimeLimit + 1550);
            }
        };
        // Milestone tasks wait questionTimeLimit + 400 before initLevelBackgroundsTask, so that
        // task runs 400 ms later after the lighting than it does in a sweep step.
        highlightMilestone10Task = new Runnable() {
            @Override
            public void run() {
                levelText10.setBackgroundResource(R.drawable.ic_select_10);
                uiHandler.postDelayed(initLevelBackgroundsTask, questionTimeLimit + 400);
            }
        };
        highlightMilestone5Task = new Runnable() {
            @Override
            public void run() {
                levelText5.setBackgroundResource(R.drawable.ic_select_5);
                uiHandler.postDelayed(initLevelBackgroundsTask, questionTimeLimit + 400);
            }
        };
        // Sweep step for level 1; the steps for levels 2 to 15 below differ only in the view and
        // drawable. Each step posts initLevelBackgroundsTask questionTimeLimit ms after lighting,
        // and nothing removes earlier posts, so the task is queued once per step that has run.
        highlightLevel1Task = new Runnable() {
            @Override
            public void run() {
                levelText1.setBackgroundResource(R.drawable.ic_select_1);
                uiHandler.postDelayed(initLevelBackgroundsTask, questionTimeLimit);
            }
        };
        highlightLevel2Task = new Runnable() {
            @Override
            public void run() {
                levelText2.setBackgroundResource(R.drawable.ic_select_2);
                uiHandler.postDelayed(initLevelBackgroundsTask, questionTimeLimit);
            }
        };
        highlightLevel3Task = new Runnable() {
            @Override
            public void run() {
                levelText3.setBackgroundResource(R.drawable.ic_select_3);
                uiHandler.postDelayed(initLevelBackgroundsTask, questionTimeLimit);
            }
        };
        highlightLevel4Task = new Runnable() {
            @Override
            public void run() {
                levelText4.setBackgroundResource(R.drawable.ic_select_4);
                uiHandler.postDelayed(initLevelBackgroundsTask, questionTimeLimit);
            }
        };
        // Level 5 is lit twice: by this sweep step and later by highlightMilestone5Task.
        highlightLevel5Task = new Runnable() {
            @Override
            public void run() {
                levelText5.setBackgroundResource(R.drawable.ic_select_5);
                uiHandler.postDelayed(initLevelBackgroundsTask, questionTimeLimit);
            }
        };
        highlightLevel6Task = new Runnable() {
            @Override
            public void run() {
                levelText6.setBackgroundResource(R.drawable.ic_select_6);
                uiHandler.postDelayed(initLevelBackgroundsTask, questionTimeLimit);
            }
        };
        highlightLevel7Task = new Runnable() {
            @Override
            public void run() {
                levelText7.setBackgroundResource(R.drawable.ic_select_7);
                uiHandler.postDelayed(initLevelBackgroundsTask, questionTimeLimit);
            }
        };
        highlightLevel8Task = new Runnable() {
            @Override
            public void run() {
                levelText8.setBackgroundResource(R.drawable.ic_select_8);
                uiHandler.postDelayed(initLevelBackgroundsTask, questionTimeLimit);
            }
        };
        highlightLevel9Task = new Runnable() {
            @Override
            public void run() {
                levelText9.setBackgroundResource(R.drawable.ic_select_9);
                uiHandler.postDelayed(initLevelBackgroundsTask, questionTimeLimit);
            }
        };
        // Level 10, like level 5, is lit again later by highlightMilestone10Task.
        highlightLevel10Task = new Runnable() {
            @Override
            public void run() {
                levelText10.setBackgroundResource(R.drawable.ic_select_10);
                uiHandler.postDelayed(initLevelBackgroundsTask, questionTimeLimit);
            }
        };
        highlightLevel11Task = new Runnable() {
            @Override
            public void run() {
                levelText11.setBackgroundResource(R.drawable.ic_select_11);
                uiHandler.postDelayed(initLevelBackgroundsTask, questionTimeLimit);
            }
        };
        highlightLevel12Task = new Runnable() {
            @Override
            public void run() {
                levelText12.setBackgroundResource(R.drawable.ic_select_12);
                uiHandler.postDelayed(initLevelBackgroundsTask, questionTimeLimit);
            }
        };
        highlightLevel13Task = new Runnable() {
            @Override
            public void run() {
                levelText13.setBackgroundResource(R.drawable.ic_select_13);
                uiHandler.postDelayed(initLevelBackgroundsTask, questionTimeLimit);
            }
        };
        highlightLevel14Task = new Runnable() {
            @Override
            public void run() {
                levelText14.setBackgroundResource(R.drawable.ic_select_14);
                uiHandler.postDelayed(initLevelBackgroundsTask, questionTimeLimit);
            }
        };
        // Level 15's sweep step uses the same drawable as highlightMilestone15Task, which relights
        // it about 1360 ms later with a 160 ms step.
        highlightLevel15Task = new Runnable() {
            @Override
            public void run() {
                levelText15.setBackgroundResource(R.drawable.ic_select_15);
                uiHandler.postDelayed(initLevelBackgroundsTask, questionTimeLimit);
            }
        };
    }
}
