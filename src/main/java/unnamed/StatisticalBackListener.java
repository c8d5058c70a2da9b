/*
 * Back button of the statistics screen. Finishing returns to the screen beneath, which is the
 * intro when the screen was opened through StatisticalButtonListener.
 */
package unnamed;

import android.view.View;

import com.fenverix.ailatrieuphu.activity.StatisticalActivity;

public class StatisticalBackListener implements View.OnClickListener {
    public final StatisticalActivity activity;

    public StatisticalBackListener(StatisticalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
