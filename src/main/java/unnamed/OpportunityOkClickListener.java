/*
 * Handles OK on the second-chance dialog by showing the activity's held rewarded ad. The ad is
 * taken from the activity and the field is cleared before showing. A content callback sends both
 * dismissal and show failure into afterAd, which reads the flag set by the reward listener to
 * choose between game over and a fresh question.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import androidx.annotation.NonNull;

import com.fenverix.ailatrieuphu.MainActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * The second chance: a held rewarded ad is shown. The reward only marks that it was earned; once
 * the ad is closed (or fails to show), an earned reward lets the player go on at the same level
 * with a fresh question, then a new rewarded ad is loaded, and otherwise the game ends as on
 * Cancel. Without an ad the game ends at once.
 */
public class OpportunityOkClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;
    /**
     * Set by the reward callback and read once the ad ends; it is never reset, so it belongs to
     * this one listener.
     */
    private boolean rewardEarned;

    public OpportunityOkClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        final RewardedAd ad = activity.rewardedAd;
        if (ad == null) {
            new GameOverClickListener(activity, dialog).onClick(v);
            return;
        }
        // Clearing the shared field first stops the same ad being shown twice; until
        // loadRewardedAd refills it, a later OK goes straight to game over.
        activity.rewardedAd = null;
        dialog.dismiss();
        // Installed before show, so every way the ad can end reaches afterAd.
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                afterAd(v);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                afterAd(v);
            }
        });
        ad.show(activity, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                rewardEarned = true;
            }
        });
    }

    private void afterAd(View v) {
        if (!rewardEarned) {
            new GameOverClickListener(activity, dialog).onClick(v);
            return;
        }
        activity.currentQuestion = activity.pickQuestion(activity.currentLevel);
        // State 3 is set before the question task is posted, so the state is already in place when
        // the UI handler runs the task.
        QuizActivity.levelIndex = 3;
        QuizActivity.uiHandler.post(activity.showQuestionTask);
        activity.loadRewardedAd();
    }
}
