/*
 * Replay button. It dismisses the result dialog, then runs the shared game start on
 * QuizUtils.currentActivity, which must be a MainActivity or the cast throws.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.fenverix.ailatrieuphu.MainActivity;

/**
 * Closes the result dialog and starts a new game from question 1.
 */
public class ReplayClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public ReplayClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        IntroCountdownTimer.startGame((MainActivity) QuizUtils.currentActivity);
    }
}
