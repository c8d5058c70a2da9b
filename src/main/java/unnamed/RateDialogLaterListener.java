/*
 * "Later" in the rate dialog. It closes the dialog and goes on to the intro's quit dialog without
 * setting "rate", so the rating request can come up again.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.fenverix.ailatrieuphu.activity.IntroActivity;

public class RateDialogLaterListener implements View.OnClickListener {
    public final IntroActivity activity;
    public final Dialog dialog;

    public RateDialogLaterListener(IntroActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.showQuitDialog();
    }
}
