package unnamed;

import android.app.Dialog;
import android.view.View;

import androidx.annotation.NonNull;

import com.fenverix.ailatrieuphu.MainActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * The second chance: a held rewarded ad is shown, and its reward lets the player go on at the
 * same level with a fresh question; then a new rewarded ad is loaded. Without one the game ends
 * as on Cancel.
 */
public class OpportunityOkClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public OpportunityOkClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        final RewardedAd ad = activity.rewardedAd;
        if (ad == null) {
            new GameOverClickListener(activity, dialog).onClick(v);
            return;
        }
        activity.rewardedAd = null;
        dialog.dismiss();
        ad.show(activity, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                activity.currentQuestion = activity.pickQuestion(activity.currentLevel);
                QuizActivity.levelIndex = 3;
                QuizActivity.uiHandler.post(activity.showQuestionTask);
                activity.loadRewardedAd();
            }
        });
    }
}
