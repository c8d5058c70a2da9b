package unnamed;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fenverix.ailatrieuphu.MainActivity;
import com.fenverix.ailatrieuphu.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Objects;

/**
 * Game-over handler. It plays the end sound and settles the level and prize. It saves the best
 * record and fail count, shows the result dialog, then an interstitial ad.
 */
public class GameOverClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    @Override
    public void onClick(View view) {
        String str = "sounds/mc/" + QuizActivity.currentLabel + "/sound_ket_thuc.mp3";
        QuizActivity mainActivity = this.activity;
        QuizUtils.playSound(str, mainActivity.mediaPlayer, false, mainActivity);
        MainActivity mainActivityV2 = this.activity;
        Objects.requireNonNull(mainActivityV2);
        // levelIndex 5 falls back to the last milestone reached. currentLevel up to 5 keeps level
        // 0 and "0". Levels 6–10 keep level 5 and "2.000.000". Higher levels keep level 10 and
        // "22.000.000". The milestone amount is added to the saved "sum_money".
        if (QuizActivity.levelIndex == 5) {
            if (mainActivityV2.currentLevel <= 5) {
                mainActivityV2.lastSelectedIndex = 0;
                mainActivityV2.minSecond = 0;
                mainActivityV2.currentText = "0";
            } else if (mainActivityV2.currentLevel <= 10) {
                mainActivityV2.lastSelectedIndex = 5;
                mainActivityV2.currentText = "2.000.000";
                mainActivityV2.resetLevelBadges(5);
                mainActivityV2.prefsEditor.putInt("sum_money", mainActivityV2.sumMoney + 2000000);
                mainActivityV2.prefsEditor.putString("money", "2.000.000");
            } else {
                mainActivityV2.lastSelectedIndex = 10;
                mainActivityV2.currentText = "22.000.000";
                mainActivityV2.prefsEditor.putInt("sum_money", mainActivityV2.sumMoney + 22000000);
                mainActivityV2.prefsEditor.putString("money", "22.000.000");
                mainActivityV2.resetLevelBadges(10);
            }
            mainActivityV2.prefsEditor.commit();
        } else if (QuizActivity.levelIndex == 17) {
            mainActivityV2.lastSelectedIndex = mainActivityV2.currentQuestion.level - 1;
            mainActivityV2.minSecond = mainActivityV2.savedRemainingSeconds;
            switch (mainActivityV2.lastSelectedIndex) {
                case 0:
                    mainActivityV2.currentText = "0";
                    break;
                case 1:
                    mainActivityV2.currentText = "200.000";
                    break;
                case 2:
                    mainActivityV2.currentText = "400.000";
                    break;
                case 3:
                    mainActivityV2.currentText = "600.000";
                    break;
                case 4:
                    mainActivityV2.currentText = "1.000.000";
                    break;
                case 5:
                    mainActivityV2.currentText = "2.000.000";
                    break;
                case 6:
                    mainActivityV2.currentText = "3.000.000";
                    break;
                case 7:
                    mainActivityV2.currentText = "6.000.000";
                    break;
                case 8:
                    mainActivityV2.currentText = "10.000.000";
                    break;
                case 9:
                    mainActivityV2.currentText = "14.000.000";
                    break;
                case 10:
                    mainActivityV2.currentText = "22.000.000";
                    break;
                case 11:
                    mainActivityV2.currentText = "30.000.000";
                    break;
                case 12:
                    mainActivityV2.currentText = "40.000.000";
                    break;
                case 13:
                    mainActivityV2.currentText = "60.000.000";
                    break;
                case 14:
                    mainActivityV2.currentText = "85.000.000";
                    break;
                default:
                    mainActivityV2.currentText = "150.000.000";
                    break;
            }
        }
        MainActivity mainActivityV3 = this.activity;
        // Records rank by level first, then by minSecond. A tie on level replaces the record only
        // when minSecond is larger. "maxlevel" and "minsecond" are always saved together.
        if (mainActivityV3.lastSelectedIndex > mainActivityV3.maxLevel2) {
            mainActivityV3.maxLevel2 = mainActivityV3.lastSelectedIndex;
            mainActivityV3.minSeconds = mainActivityV3.minSecond;
            mainActivityV3.prefsEditor.putInt("maxlevel", mainActivityV3.lastSelectedIndex);
            QuizActivity mainActivity2 = this.activity;
            mainActivity2.prefsEditor.putInt("minsecond", mainActivity2.minSecond);
            this.activity.prefsEditor.commit();
        } else {
            MainActivity mainActivityV4 = this.activity;
            if (mainActivityV4.lastSelectedIndex == mainActivityV4.maxLevel2) {
                MainActivity mainActivityV5 = this.activity;
                if (mainActivityV5.minSeconds < mainActivityV5.minSecond) {
                    mainActivityV5.maxLevel2 = mainActivityV5.lastSelectedIndex;
                    mainActivityV5.minSeconds = mainActivityV5.minSecond;
                    mainActivityV5.prefsEditor.putInt("maxlevel", mainActivityV5.lastSelectedIndex);
                    QuizActivity mainActivity3 = this.activity;
                    mainActivity3.prefsEditor.putInt("minsecond", mainActivity3.minSecond);
                    this.activity.prefsEditor.commit();
                }
            }
        }
        QuizActivity mainActivity4 = this.activity;
        // The fail counter grows on every call and is committed at once.
        int failCount = mainActivity4.answerFailCount + 1;
        mainActivity4.answerFailCount = failCount;
        mainActivity4.prefsEditor.putInt("number_answer_fail", failCount);
        this.activity.prefsEditor.commit();
        MainActivity mainActivityV6 = this.activity;
        int level = mainActivityV6.lastSelectedIndex;
        int seconds = mainActivityV6.minSecond;
        String money = mainActivityV6.currentText;
        QuizUtils.currentActivity = mainActivityV6;
        Dialog dialog2 = new Dialog(mainActivityV6);
        // Feature 1 removes the title bar. It must be requested before setContentView.
        dialog2.requestWindowFeature(1);
        // Back presses and outside touches do not close this dialog.
        dialog2.setCancelable(false);
        dialog2.setContentView(R.layout.dialog_game_over);
        dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        TextView tv_gameover_money = (TextView) dialog2.findViewById(R.id.tv_gameover_monney);
        TextView tv_gameover_level = (TextView) dialog2.findViewById(R.id.tv_gameover_level);
        TextView tv_gameover_sumtime = (TextView) dialog2.findViewById(R.id.tv_gameover_sumtime);
        tv_gameover_level.setText(String.valueOf(level));
        // Seconds are not zero-padded, so 7 seconds shows as "00:7".
        tv_gameover_sumtime.setText("00:" + seconds);
        tv_gameover_money.setText(money);
        ((Button) dialog2.findViewById(R.id.btn_gameover_home)).setOnClickListener(new DismissClickListener(
                dialog2));
        ((Button) dialog2.findViewById(R.id.btn_gameover_replay)).setOnClickListener(new ReplayClickListener(
                dialog2));
        dialog2.findViewById(R.id.btn_gameover_share).setOnClickListener(new ShareClickListener(
                dialog2));
        dialog2.show();
        MainActivity mainActivity5 = this.activity;
        InterstitialAd interstitialAd = mainActivity5.interstitialAd;
        // The Google interstitial takes precedence. The com.facebook.ads one is shown only if it
        // is loaded and not invalidated. With neither, the originating dialog is dismissed; it
        // stays open while an ad shows.
        if (interstitialAd != null) {
            interstitialAd.show(mainActivity5);
        } else {
            com.facebook.ads.InterstitialAd interstitialAd1 = mainActivity5.fanInterstitialAd;
            if (interstitialAd1 == null || !interstitialAd1.isAdLoaded() || this.activity.fanInterstitialAd.isAdInvalidated()) {
                this.dialog.dismiss();
            } else {
                this.activity.fanInterstitialAd.show();
            }
        }
    }

    public GameOverClickListener(MainActivity mainActivityV2, Dialog dialog2) {
        this.activity = mainActivityV2;
        this.dialog = dialog2;
    }
}
