package unnamed;

import android.widget.RatingBar;

import com.fenverix.ailatrieuphu.activity.IntroActivity;

/**
 * Any rating marks "action"; four stars or more also open the store page.
 */
public class RateDialogRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final IntroActivity activity;

    public RateDialogRatingListener(IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        activity.prefs2.editor().putBoolean("action", true).commit();
        if (rating >= 4) {
            RateButtonListener.openStorePage(activity);
        }
    }
}
