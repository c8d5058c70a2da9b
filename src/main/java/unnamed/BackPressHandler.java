/*
 * Handles back on the game screen by checking the shared QuizActivity.levelIndex state.
 */
package unnamed;

import com.fenverix.ailatrieuphu.MainActivity;
import com.fenverix.ailatrieuphu.R;

/**
 * Back on the game screen. While an answer may be chosen (state 4) it asks whether to stop and
 * take the money (state 14, confirmed in the verify dialog); otherwise it leaves the game.
 */
public class BackPressHandler {
    public final MainActivity activity;

    public BackPressHandler(MainActivity activity) {
        this.activity = activity;
    }

    public void handle() {
        if (QuizActivity.levelIndex == 4) {
            // Leaving state 4 before the dialog opens means a second back press takes the finish
            // branch rather than reopening the dialog.
            QuizActivity.levelIndex = 14;
            QuizUtils.showVerifyDialog(activity, activity.getString(R.string.your_question_stop));
        } else {
            activity.finish();
        }
    }
}
