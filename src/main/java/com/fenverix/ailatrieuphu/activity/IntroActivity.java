/*
 * Main menu screen of the quiz: it loads a Mobile Ads banner using the id the application stored
 * from Remote Config, restores the chosen host from the "mc" preference into four radio buttons,
 * plays that host's start sound and shows the player's totals. Button taps go to separate listener
 * classes that receive this activity. A back press opens a quit dialog, or a rating prompt while
 * neither the "action" nor the "rate" flag is stored as true.
 */
package com.fenverix.ailatrieuphu.activity;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.fenverix.ailatrieuphu.R;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;

import unnamed.AppSettings;
import unnamed.BannerAdListener;
import unnamed.HostSelectionListener;
import unnamed.HowToPlayButtonListener;
import unnamed.PlayButtonListener;
import unnamed.QuizActivity;
import unnamed.QuizUtils;
import unnamed.RateButtonListener;
import unnamed.RateDialogLaterListener;
import unnamed.RateDialogRateListener;
import unnamed.RateDialogRatingListener;
import unnamed.SettingButtonListener;
import unnamed.StatisticalButtonListener;

public class IntroActivity extends QuizActivity {
    public TextView playMainButton;
    public TextView sumMoneyText;
    public TextView maxLevelText;
    public TextView sunQuestionTrueText;
    public ImageView settingButton;
    public ImageView howToPlayButton;
    public ImageView statisticalButton;
    public RadioButton radioPd, radioLvs, radioAi, radioGsx;
    public ImageView altpImage;
    public ImageView rateButton;
    public AppSettings settings;
    public CompoundButton.OnCheckedChangeListener radioCheckListener;
    public AdView fanAdView;
    public LinearLayout bannerContainer, admobLayout;

    @Override
    public void onBackPressed() {
        // Missing flags read as false, so until either is stored as true every back press shows
        // the rating prompt instead of the quit dialog.
        final Boolean acted = settings.preferences.getBoolean("action", false);
        final Boolean rated = settings.preferences.getBoolean("rate", false);
        if (acted || rated) {
            showQuitDialog();
        } else {
            final Dialog dialog = new Dialog(IntroActivity.this);
            dialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
            // requestWindowFeature must come before setContentView, or the framework throws
            // because content has already been added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_rate);
            // Cancelable, so a back press closes the prompt without either button being chosen.
            dialog.setCancelable(true);
            TextView btnRate = dialog
                    .findViewById(R.id.btnRate);
            TextView btnLater = dialog
                    .findViewById(R.id.btnLater);

            btnRate.setOnClickListener(new RateDialogRateListener(this, dialog));
            btnLater.setOnClickListener(new RateDialogLaterListener(this, dialog));

            RatingBar ratingBar = dialog.findViewById(R.id.mRatingBar);
            LayerDrawable progress = (LayerDrawable) ratingBar.getProgressDrawable();

            // Only the first layer of the star drawable is tinted, with colorLater in SRC_ATOP
            // mode, leaving the other layers' colours unchanged.
            progress.getDrawable(0).setColorFilter(getResources().getColor(R.color.colorLater), PorterDuff.Mode.SRC_ATOP);
            ratingBar.setOnRatingBarChangeListener(new RateDialogRatingListener(this));
            dialog.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_intro);

        settings = new AppSettings(this);

        bannerContainer = findViewById(R.id.banner_container);
        admobLayout = findViewById(R.id.layoutAdmob);
        BaseAdView admobAdView = new com.google.android.gms.ads.AdView(this);
        admobAdView.setAdSize(AdSize.BANNER);
        // The id comes from the banner_intro_admob key that the application fills after the Remote
        // Config fetch; before that key is stored, the empty fallback is used.
        admobAdView.setAdUnitId(settings.preferences.getString("banner_intro_admob", ""));

        admobAdView.loadAd(new AdRequest.Builder().build());

        admobAdView.setAdListener(new BannerAdListener(this));

        admobLayout.addView(admobAdView);

        playMainButton = findViewById(R.id.btnPlayMain);
        RadioGroup radioGroup = findViewById(R.id.rg_mc_main);
        radioPd = findViewById(R.id.rb_PD);
        radioLvs = findViewById(R.id.rb_LVS);
        radioAi = findViewById(R.id.rb_AI);
        radioGsx = findViewById(R.id.rb_GSX);
        sumMoneyText = findViewById(R.id.tvSumMoney);
        maxLevelText = findViewById(R.id.tvMaxLevel);
        sunQuestionTrueText = findViewById(R.id.tvSunQuestionTrue);
        settingButton = findViewById(R.id.btnSetting);
        howToPlayButton = findViewById(R.id.btnHowToPlay);
        statisticalButton = findViewById(R.id.btnStatistical);
        altpImage = findViewById(R.id.imgAltp);
        rateButton = findViewById(R.id.btnRate);
        // currentLabel, like prefs, mediaPlayer and the totals shown below, is inherited from
        // QuizActivity; the host key defaults to "pd" when none is stored.
        currentLabel = prefs.getString("mc", "pd");

        radioCheckListener = new HostSelectionListener(this);
        RadioButton radioButton;
        // Maps the stored key to its button: "pd", "lvs" and "gsx" select their own, and any other
        // value, such as "ai" or an unknown key, selects radioAi.
        if (currentLabel.equals("pd")) {
            radioButton = radioPd;
        } else {
            if (currentLabel.equals("lvs")) {
                radioButton = radioLvs;
            } else {
                if (currentLabel.equals("gsx")) {
                    radioButton = radioGsx;
                } else {
                    radioButton = radioAi;
                }
            }
        }

        // The stored choice is checked before the listeners are attached, so restoring it does not
        // fire HostSelectionListener.
        radioButton.setChecked(true);
        radioPd.setOnCheckedChangeListener(radioCheckListener);
        radioLvs.setOnCheckedChangeListener(radioCheckListener);
        radioAi.setOnCheckedChangeListener(radioCheckListener);
        radioGsx.setOnCheckedChangeListener(radioCheckListener);
        // The image spans the screen width and is 1.25 times as tall: on a 1080-pixel-wide screen
        // it becomes 1080 by 1350 (1080 / 0.8). Both sizes come from system display metrics, not
        // from this window.
        altpImage.getLayoutParams().width = Resources.getSystem().getDisplayMetrics().widthPixels;
        altpImage.getLayoutParams().height = (int) (Resources.getSystem().getDisplayMetrics().widthPixels / 0.8);

        playMainButton.setOnClickListener(new PlayButtonListener(this));
        // The sound path follows the host key, for example sounds/mc/lvs/batdauvaogame.mp3 when
        // lvs is selected, so each host folder needs that file.
        QuizUtils.playSound("sounds/mc/" + currentLabel + "/batdauvaogame.mp3", mediaPlayer, false, this);
        uiHandler.postDelayed(null, mediaPlayer.getDuration() / 3);
        // Totals are shown as plain numbers via String.valueOf, with no grouping or currency
        // formatting.
        sumMoneyText.setText(String.valueOf(sumMoney));
        maxLevelText.setText(String.valueOf(maxLevel));
        sunQuestionTrueText.setText(String.valueOf(correctAnswerCount));

        settingButton.setOnClickListener(new SettingButtonListener(this));

        howToPlayButton.setOnClickListener(new HowToPlayButtonListener(this));

        statisticalButton.setOnClickListener(new StatisticalButtonListener(this));

        rateButton.setOnClickListener(new RateButtonListener(this));
    }

    /**
     * OK dismisses the dialog before finishing the activity; Cancel only dismisses, and because
     * the dialog is cancelable a back press does the same.
     */
    public final void showQuitDialog() {
        final Dialog dialog = new Dialog(IntroActivity.this);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_quit);
        dialog.setCancelable(true);
        TextView btnOK = dialog.findViewById(R.id.btnOK);
        TextView btnCancel = dialog.findViewById(R.id.btnCancel);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });

        dialog.show();
    }
}
