/*
 * Rate button of the rate dialog. It commits "rate" as true, opens the store page through
 * RateButtonListener, and then closes the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.fenverix.ailatrieuphu.activity.IntroActivity;

public class RateDialogRateListener implements View.OnClickListener {
    public final IntroActivity activity;
    public final Dialog dialog;

    public RateDialogRateListener(IntroActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.settings.editor().putBoolean("rate", true).commit();
        RateButtonListener.openStorePage(activity);
        dialog.dismiss();
    }
}
