/*
 * Share button of the result dialog. It asks the current game activity to share the app and leaves
 * the dialog open.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.fenverix.ailatrieuphu.MainActivity;

public class ShareClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public ShareClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ((MainActivity) QuizUtils.currentActivity).shareApp();
    }
}
