/*
 * Intro screen's rate button. It commits "rate" as true, then opens the app's store web page,
 * built from the package name. openStorePage is static so the rate dialog's button can reuse it.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.fenverix.ailatrieuphu.activity.IntroActivity;

/**
 * Opens the app's store page and marks "rate", so back no longer asks for a rating.
 */
public class RateButtonListener implements View.OnClickListener {
    public final IntroActivity activity;

    public RateButtonListener(IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The flag is committed before the store page opens.
        activity.settings.editor().putBoolean("rate", true).commit();
        openStorePage(activity);
    }

    public static void openStorePage(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
    }
}
