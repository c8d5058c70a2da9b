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

/**
 * Pre-game screen: plays the rules clip, then runs a timed highlight sweep over the 15 level rows
 * before waiting for the ready button.
 */
public class ReadyActivity extends QuizActivity {
    public LinearLayout bannerContainer;
    public LinearLayout admobLayout;

    public AdView adView;
    public AppSettings settings;
    public TextView readyButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ready);

        settings = new AppSettings(this);

        bannerContainer = (LinearLayout) findViewById(R.id.banner_container);
        admobLayout = (LinearLayout) findViewById(R.id.layoutAdmob);

        com.google.android.gms.ads.AdView mAdView = new com.google.android.gms.ads.AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        // The ad unit id comes from stored settings under "banner_ready_admob"; the banner is
        // added to admobLayout only.
        mAdView.setAdUnitId(settings.prefs.getString("banner_ready_admob", ""));
        mAdView.loadAd(new AdRequest.Builder().build());
        mAdView.setAdListener(new ReadyAdListener(this));
        admobLayout.addView(mAdView);

        readyButton = (TextView) findViewById(R.id.btnReady);

        bindLevelViews();

        // Play sound
        {
            // The clip folder depends on QuizActivity.currentLabel, so each label needs its own
            // rule.mp3.
            final String audio = "sounds/mc/" + QuizActivity.currentLabel + "/rule.mp3";
            QuizUtils.playSound(audio, mediaPlayer, false, this);
        }
        // Must follow playSound because the duration is read from the same mediaPlayer; a 6000 ms
        // clip passes 5000.
        startBlinkTimer(mediaPlayer.getDuration() - 1000);

        initViews();
        // Highlight the levels one after another
        selectedOption = 500;
        uiHandler.postDelayed(delayedTaskQ, selectedOption);
        selectedOption += answerDelayMs;
        uiHandler.postDelayed(delayedTaskZ, selectedOption);
        selectedOption += answerDelayMs;
        uiHandler.postDelayed(delayedTaskA0, selectedOption);
        selectedOption += answerDelayMs;
        uiHandler.postDelayed(delayedTaskB0, selectedOption);
        selectedOption += answerDelayMs;
        uiHandler.postDelayed(delayedTaskC0, selectedOption);
        selectedOption += answerDelayMs;
        uiHandler.postDelayed(delayedTaskE0, selectedOption);
        selectedOption += answerDelayMs;
        uiHandler.postDelayed(delayedTaskF0, selectedOption);
        selectedOption += answerDelayMs;
        uiHandler.postDelayed(delayedTaskG0, selectedOption);
        selectedOption += answerDelayMs;
        uiHandler.postDelayed(delayedTaskH0, selectedOption);
        selectedOption += answerDelayMs;
        uiHandler.postDelayed(delayedTaskR, selectedOption);
        selectedOption += answerDelayMs;
        uiHandler.postDelayed(delayedTaskT, selectedOption);
        selectedOption += answerDelayMs;
        uiHandler.postDelayed(delayedTaskU, selectedOption);
        selectedOption += answerDelayMs;
        uiHandler.postDelayed(delayedTaskV, selectedOption);
        selectedOption += answerDelayMs;
        uiHandler.postDelayed(delayedTaskW, selectedOption);
        selectedOption += answerDelayMs;
        uiHandler.postDelayed(delayedTaskX, selectedOption);
        // After the sweep, levels 5, 10 and 15 light again as milestones, with extra gaps of 1200,
        // 400 and 400 ms; with answerDelayMs = 200 they fall at 4700, 5300 and 5900 ms.
        selectedOption += answerDelayMs + 1200;
        uiHandler.postDelayed(delayedTaskD0, selectedOption);
        selectedOption += answerDelayMs + 400;
        uiHandler.postDelayed(delayedTaskS, selectedOption);
        selectedOption += answerDelayMs + 400;
        uiHandler.postDelayed(delayedTaskY, selectedOption);

        readyButton.setOnClickListener(new ReadyClickListener(this));
    }

    // Delay task
    public ReadyActivity() {
        // Last milestone: besides the reset it posts showFiftyHelpTask 1150 ms after that reset,
        // the latest step scheduled in this sequence.
        delayedTaskY = new Runnable() {
            @Override
            public void run() {
                levelText15.setBackgroundResource(R.drawable.ic_select_15);
                uiHandler.postDelayed(initLevelBackgroundsTask, questionTimeLimit + 400);
                uiHandler.postDelayed(showFiftyHelpTask, questionTimeLimit + 1550);
            }
        };
        // Milestone tasks wait 400 ms longer than sweep tasks before initLevelBackgroundsTask
        // clears the highlight.
        delayedTaskS = new Runnable() {
            @Override
            public void run() {
                levelText10.setBackgroundResource(R.drawable.ic_select_10);
                uiHandler.postDelayed(initLevelBackgroundsTask, questionTimeLimit + 400);
            }
        };
        delayedTaskD0 = new Runnable() {
            @Override
            public void run() {
                levelText5.setBackgroundResource(R.drawable.ic_select_5);
                uiHandler.postDelayed(initLevelBackgroundsTask, questionTimeLimit + 400);
            }
        };
        // Each sweep task highlights one row and schedules initLevelBackgroundsTask
        // questionTimeLimit ms later to clear it.
        delayedTaskQ = new Runnable() {
            @Override
            public void run() {
                levelText1.setBackgroundResource(R.drawable.ic_select_1);
                uiHandler.postDelayed(initLevelBackgroundsTask, questionTimeLimit);
            }
        };
        delayedTaskZ = new Runnable() {
            @Override
            public void run() {
                levelText2.setBackgroundResource(R.drawable.ic_select_2);
                uiHandler.postDelayed(initLevelBackgroundsTask, questionTimeLimit);
            }
        };
        delayedTaskA0 = new Runnable() {
            @Override
            public void run() {
                levelText3.setBackgroundResource(R.drawable.ic_select_3);
                uiHandler.postDelayed(initLevelBackgroundsTask, questionTimeLimit);
            }
        };
        delayedTaskB0 = new Runnable() {
            @Override
            public void run() {
                levelText4.setBackgroundResource(R.drawable.ic_select_4);
                uiHandler.postDelayed(initLevelBackgroundsTask, questionTimeLimit);
            }
        };
        // C0 and D0 both light level 5; C0 is the sweep step, D0 the later milestone.
        delayedTaskC0 = new Runnable() {
            @Override
            public void run() {
                levelText5.setBackgroundResource(R.drawable.ic_select_5);
                uiHandler.postDelayed(initLevelBackgroundsTask, questionTimeLimit);
            }
        };
        delayedTaskE0 = new Runnable() {
            @Override
            public void run() {
                levelText6.setBackgroundResource(R.drawable.ic_select_6);
                uiHandler.postDelayed(initLevelBackgroundsTask, questionTimeLimit);
            }
        };
        delayedTaskF0 = new Runnable() {
            @Override
            public void run() {
                levelText7.setBackgroundResource(R.drawable.ic_select_7);
                uiHandler.postDelayed(initLevelBackgroundsTask, questionTimeLimit);
            }
        };
        delayedTaskG0 = new Runnable() {
            @Override
            public void run() {
                levelText8.setBackgroundResource(R.drawable.ic_select_8);
                uiHandler.postDelayed(initLevelBackgroundsTask, questionTimeLimit);
            }
        };
        delayedTaskH0 = new Runnable() {
            @Override
            public void run() {
                levelText9.setBackgroundResource(R.drawable.ic_select_9);
                uiHandler.postDelayed(initLevelBackgroundsTask, questionTimeLimit);
            }
        };
        delayedTaskR = new Runnable() {
            @Override
            public void run() {
                levelText10.setBackgroundResource(R.drawable.ic_select_10);
                uiHandler.postDelayed(initLevelBackgroundsTask, questionTimeLimit);
            }
        };
        delayedTaskT = new Runnable() {
            @Override
            public void run() {
                levelText11.setBackgroundResource(R.drawable.ic_select_11);
                uiHandler.postDelayed(initLevelBackgroundsTask, questionTimeLimit);
            }
        };
        delayedTaskU = new Runnable() {
            @Override
            public void run() {
                levelText12.setBackgroundResource(R.drawable.ic_select_12);
                uiHandler.postDelayed(initLevelBackgroundsTask, questionTimeLimit);
            }
        };
        delayedTaskV = new Runnable() {
            @Override
            public void run() {
                levelText13.setBackgroundResource(R.drawable.ic_select_13);
                uiHandler.postDelayed(initLevelBackgroundsTask, questionTimeLimit);
            }
        };
        delayedTaskW = new Runnable() {
            @Override
            public void run() {
                levelText14.setBackgroundResource(R.drawable.ic_select_14);
                uiHandler.postDelayed(initLevelBackgroundsTask, questionTimeLimit);
            }
        };
        delayedTaskX = new Runnable() {
            @Override
            public void run() {
                levelText15.setBackgroundResource(R.drawable.ic_select_15);
                uiHandler.postDelayed(initLevelBackgroundsTask, questionTimeLimit);
            }
        };
    }
}
