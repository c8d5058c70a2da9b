/*
 * Rating-bar listener for the rate dialog that records any change of the stars in the "action"
 * setting.
 */
package unnamed;

import android.widget.RatingBar;

import com.fenverix.ailatrieuphu.activity.IntroActivity;

/**
 * Any rating marks "action"; the dialog's Rate button opens the store page.
 */
public class RateDialogRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final IntroActivity activity;

    public RateDialogRatingListener(IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Neither the rating value nor fromUser is read, so changes made in code also set the
        // flag.
        activity.settings.editor().putBoolean("action", true).commit();
    }
}
