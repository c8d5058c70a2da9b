/*
 * Ends a quiz round when clicked. It plays the ending sound, works out the reached level, time and
 * prize text on the MainActivity, and stores the record, total money and failure count in its
 * preferences. It then opens a non-cancelable game-over dialog that shows those values, with home,
 * replay and share buttons, and shows an interstitial ad if one is ready. The dialog field holds
 * the clicked dialog, which is dismissed only when no ad is shown. Most results are written
 * straight into activity fields and read back from them later.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.fenverix.ailatrieuphu.MainActivity;
import com.fenverix.ailatrieuphu.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Objects;

public class GameOverClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    @Override
    public void onClick(View view) {
        QuizUtils.playSound("sounds/mc/" + QuizActivity.currentLabel + "/sound_ket_thuc.mp3", activity.mediaPlayer, false, activity);
        Objects.requireNonNull(activity);
        // With levelIndex 5, the result depends on currentLevel. Up to 5 gives level 0 and "0".
        // From 6 to 10 gives level 5 and adds 2,000,000 to sum_money. Above 10 gives level 10 and
        // adds 22,000,000. Only the first case resets minSecond.
        if (QuizActivity.levelIndex == 5) {
            if (activity.currentLevel <= 5) {
                activity.lastSelectedIndex = 0;
                activity.minSecond = 0;
                activity.currentText = "0";
            } else if (activity.currentLevel <= 10) {
                activity.lastSelectedIndex = 5;
                activity.currentText = "2.000.000";
                activity.resetLevelBadges(5);
                activity.prefsEditor.putInt("sum_money", activity.sumMoney + 2000000);
                activity.prefsEditor.putString("money", "2.000.000");
            } else {
                activity.lastSelectedIndex = 10;
                activity.currentText = "22.000.000";
                activity.prefsEditor.putInt("sum_money", activity.sumMoney + 22000000);
                activity.prefsEditor.putString("money", "22.000.000");
                activity.resetLevelBadges(10);
            }
            // commit runs in all three cases, including the first, which puts nothing into the
            // editor here.
            activity.prefsEditor.commit();
        } else if (QuizActivity.levelIndex == 17) {
            activity.lastSelectedIndex = activity.currentQuestion.level - 1;
            activity.minSecond = activity.savedRemainingSeconds;
            switch (activity.lastSelectedIndex) {
                case 0:
                    activity.currentText = "0";
                    break;
                case 1:
                    activity.currentText = "200.000";
                    break;
                case 2:
                    activity.currentText = "400.000";
                    break;
                case 3:
                    activity.currentText = "600.000";
                    break;
                case 4:
                    activity.currentText = "1.000.000";
                    break;
                case 5:
                    activity.currentText = "2.000.000";
                    break;
                case 6:
                    activity.currentText = "3.000.000";
                    break;
                case 7:
                    activity.currentText = "6.000.000";
                    break;
                case 8:
                    activity.currentText = "10.000.000";
                    break;
                case 9:
                    activity.currentText = "14.000.000";
                    break;
                case 10:
                    activity.currentText = "22.000.000";
                    break;
                case 11:
                    activity.currentText = "30.000.000";
                    break;
                case 12:
                    activity.currentText = "40.000.000";
                    break;
                case 13:
                    activity.currentText = "60.000.000";
                    break;
                case 14:
                    activity.currentText = "85.000.000";
                    break;
                // Any index above 14, or below 0, shows the top prize.
                default:
                    activity.currentText = "150.000.000";
                    break;
            }
        }
        // A higher level replaces the stored record. At an equal level, the record is replaced
        // only when minSecond is larger than the stored minSeconds.
        if (activity.lastSelectedIndex > activity.recordLevel) {
            activity.recordLevel = activity.lastSelectedIndex;
            activity.minSeconds = activity.minSecond;
            activity.prefsEditor.putInt("maxlevel", activity.lastSelectedIndex);
            activity.prefsEditor.putInt("minsecond", activity.minSecond);
            this.activity.prefsEditor.commit();
        } else {
            if (activity.lastSelectedIndex == activity.recordLevel) {
                if (activity.minSeconds < activity.minSecond) {
                    activity.recordLevel = activity.lastSelectedIndex;
                    activity.minSeconds = activity.minSecond;
                    activity.prefsEditor.putInt("maxlevel", activity.lastSelectedIndex);
                    activity.prefsEditor.putInt("minsecond", activity.minSecond);
                    this.activity.prefsEditor.commit();
                }
            }
        }
        // Every game over adds one to the persisted failure count, whichever branch ran above.
        int failCount = activity.answerFailCount + 1;
        activity.answerFailCount = failCount;
        activity.prefsEditor.putInt("number_answer_fail", failCount);
        this.activity.prefsEditor.commit();
        // These locals are read after the record and counters are saved, so the dialog shows this
        // round's values.
        int level = activity.lastSelectedIndex;
        int seconds = activity.minSecond;
        String money = activity.currentText;
        QuizUtils.currentActivity = activity;
        Dialog gameOverDialog = new Dialog(activity);
        // FEATURE_NO_TITLE removes the title bar. It must be requested before setContentView.
        gameOverDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        gameOverDialog.setCancelable(false);
        gameOverDialog.setContentView(R.layout.dialog_game_over);
        gameOverDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView tv_gameover_money = gameOverDialog.findViewById(R.id.tv_gameover_monney);
        TextView tv_gameover_level = gameOverDialog.findViewById(R.id.tv_gameover_level);
        TextView tv_gameover_sumtime = gameOverDialog.findViewById(R.id.tv_gameover_sumtime);
        tv_gameover_level.setText(String.valueOf(level));
        // Seconds are not zero-padded, so 7 seconds shows as "00:7".
        tv_gameover_sumtime.setText("00:" + seconds);
        tv_gameover_money.setText(money);
        gameOverDialog.findViewById(R.id.btn_gameover_home).setOnClickListener(new DismissClickListener(
                gameOverDialog));
        gameOverDialog.findViewById(R.id.btn_gameover_replay).setOnClickListener(new ReplayClickListener(
                gameOverDialog));
        gameOverDialog.findViewById(R.id.btn_gameover_share).setOnClickListener(new ShareClickListener(
                gameOverDialog));
        gameOverDialog.show();
        // The Google Mobile Ads interstitial comes first. The Facebook Audience Network ad is
        // shown only if it is loaded and not invalidated; otherwise the clicked dialog is closed.
        InterstitialAd interstitialAd = activity.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.show(activity);
        } else {
            com.facebook.ads.InterstitialAd fanInterstitialAd = activity.fanInterstitialAd;
            if (fanInterstitialAd == null || !fanInterstitialAd.isAdLoaded() || this.activity.fanInterstitialAd.isAdInvalidated()) {
                this.dialog.dismiss();
            } else {
                this.activity.fanInterstitialAd.show();
            }
        }
    }

    public GameOverClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
