/*
 * Click handler that sends the user from the main activity back to the intro screen and then
 * cancels its dialog.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.fenverix.ailatrieuphu.MainActivity;
import com.fenverix.ailatrieuphu.activity.IntroActivity;

import java.util.Objects;

public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Activity currentActivity;

        // A non-MainActivity throws ClassCastException and null throws from requireNonNull, both
        // before the dialog is cancelled.
        currentActivity = (MainActivity) QuizUtils.currentActivity;
        Objects.requireNonNull(currentActivity);
        try {
            Intent intent = new Intent(currentActivity, IntroActivity.class);
            // CLEAR_TOP together with NEW_TASK clears any activities above an existing
            // IntroActivity in its task.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            currentActivity.startActivity(intent);
        } catch (Exception ex) {
        }

        // The dialog is cancelled even when starting the activity threw, because the catch above
        // swallows that error.
        dialog.cancel();
    }

}
