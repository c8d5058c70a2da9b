/*
 * Opens StatisticalActivity from the intro without finishing it, so the statistics back button
 * returns there.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.fenverix.ailatrieuphu.activity.IntroActivity;
import com.fenverix.ailatrieuphu.activity.StatisticalActivity;

public class StatisticalButtonListener implements View.OnClickListener {
    public final IntroActivity activity;

    public StatisticalButtonListener(IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, StatisticalActivity.class));
    }
}
