/*
 * Shows the player's statistics screen under an AdMob banner. The totals come from fields the
 * activity inherits: sumMoney, winCount, the correct and failed answer counts, startCount,
 * maxLevel and minSecond, plus the money string stored in prefs. The total number of answers and
 * the success ratio are derived here from the two answer counts. The back button is handled by
 * StatisticalBackListener.
 */
package com.fenverix.ailatrieuphu.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenverix.ailatrieuphu.R;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

import java.text.DecimalFormat;

import unnamed.StatisticalAdListener;
import unnamed.QuizActivity;
import unnamed.AppSettings;
import unnamed.StatisticalBackListener;

public class StatisticalActivity extends QuizActivity {

    public TextView sumMoneyView, numberWinView, answerTrueView, answerFalseView,
            ratioView, sumNumberView, numberStartView, levelView, timeView, moneyView;
    public ImageView backButton;

    public LinearLayout bannerContainer;
    public LinearLayout admobLayout;

    public AdView adView;
    public AppSettings settings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistical);

        settings = new AppSettings(this);

        bannerContainer = findViewById(R.id.banner_container);
        admobLayout = findViewById(R.id.layoutAdmob);

        com.google.android.gms.ads.AdView mAdView = new com.google.android.gms.ads.AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        // The banner's unit id comes from the banner_statistical_admob preference, and
        // StatisticalAdListener receives its load events.
        mAdView.setAdUnitId(settings.prefs.getString("banner_statistical_admob", ""));
        mAdView.loadAd(new AdRequest.Builder().build());
        mAdView.setAdListener(new StatisticalAdListener(this));
        admobLayout.addView(mAdView);

        sumMoneyView = findViewById(R.id.tvSumMoney);
        numberWinView = findViewById(R.id.tvNumberWin);
        answerTrueView = findViewById(R.id.TvNumberAnswerTrue);
        answerFalseView = findViewById(R.id.tvNumberAnswerFalse);
        ratioView = findViewById(R.id.tvRatio);
        sumNumberView = findViewById(R.id.tvSumNumber);
        numberStartView = findViewById(R.id.tvNumberStart);
        backButton = findViewById(R.id.btnBack);
        levelView = findViewById(R.id.tvLevel);
        timeView = findViewById(R.id.tvTime);
        moneyView = findViewById(R.id.tvMoney);


        // The pattern has no grouping separator and keeps at most one decimal, so 1500000 shows as
        // 1500000 VND.
        DecimalFormat decimalFormat = new DecimalFormat("###.#");
        sumMoneyView.setText(decimalFormat.format(sumMoney) + " VND");
        numberWinView.setText(String.valueOf(winCount));
        answerTrueView.setText(String.valueOf(correctAnswerCount));
        answerFalseView.setText(String.valueOf(answerFailCount));
        sumNumberView.setText(String.valueOf(correctAnswerCount + answerFailCount));

        DecimalFormat ratioFormat = new DecimalFormat("#.00");
        // The ratio is an integer percentage, truncated: 2 correct and 1 failed gives 200 / 3 =
        // 66, shown as 66.00%. The guard skips the division when no answer was recorded, since
        // that would divide by zero.
        int ratio = 0;
        if ((correctAnswerCount != 0) || (answerFailCount != 0)) {
            ratio = correctAnswerCount * 100 / (correctAnswerCount + answerFailCount);
        }
        ratioView.setText(ratioFormat.format(ratio) + "%");
        numberStartView.setText(String.valueOf(startCount));
        levelView.setText(String.valueOf(maxLevel));
        // Minutes are fixed at 00 and minSecond is appended as it is, so 25 shows as 00:25.
        timeView.setText("00:" + minSecond);
        // Read from the inherited prefs rather than settings.prefs, as a stored string that
        // defaults to 0.
        moneyView.setText(prefs.getString("money", "0"));

        backButton.setOnClickListener(new StatisticalBackListener(this));

    }
}
