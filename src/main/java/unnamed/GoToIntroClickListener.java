/*
 * On click, starts the intro activity from the activity held in QuizUtils.currentActivity, then
 * cancels the dialog it was built with.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.fenverix.ailatrieuphu.MainActivity;
import com.fenverix.ailatrieuphu.activity.IntroActivity;

import java.util.Objects;

public final class GoToIntroClickListener implements View.OnClickListener{

    public final Dialog dialog;

    public GoToIntroClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The cast requires a MainActivity, and a null activity throws here, before any intent is
        // built; both failures fall outside the try.
        Activity currentActivity = (MainActivity)QuizUtils.currentActivity;
        Objects.requireNonNull(currentActivity);
        try{
            Intent intent = new Intent(currentActivity, IntroActivity.class);
            // CLEAR_TOP drops activities above an existing intro instance. Any exception from
            // starting it is swallowed, so the dialog is still cancelled.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            currentActivity.startActivity(intent);
        } catch (Exception e) {
        }
        dialog.cancel();
    }

}
