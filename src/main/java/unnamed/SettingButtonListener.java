/*
 * Builds the settings dialog fresh on each click, with a close button and an image switch. The
 * switch reads "confirm" from prefs, true when never set. A tap flips the value, commits it
 * through prefsEditor and swaps the on/off image.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.fenverix.ailatrieuphu.R;
import com.fenverix.ailatrieuphu.activity.IntroActivity;

/**
 * Opens the settings dialog, whose switch turns the answer confirmation ("confirm") on and off,
 * as the game screen's settings button does.
 */
public class SettingButtonListener implements View.OnClickListener {
    public final IntroActivity activity;

    public SettingButtonListener(IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so back presses and outside taps are ignored and only the close button
        // dismisses the dialog.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_setting);
        // A transparent window lets the layout's own background shape show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.findViewById(R.id.btnClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        final ImageView confirm = dialog.findViewById(R.id.swConfirm);
        confirm.setImageResource(activity.prefs.getBoolean("confirm", true) ? R.drawable.ic_on : R.drawable.ic_off);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reread from prefs on every tap: with nothing stored, the default true flips to
                // false, is saved, and ic_off is shown.
                boolean on = !activity.prefs.getBoolean("confirm", true);
                activity.prefsEditor.putBoolean("confirm", on).commit();
                confirm.setImageResource(on ? R.drawable.ic_on : R.drawable.ic_off);
            }
        });
        dialog.show();
    }
}
