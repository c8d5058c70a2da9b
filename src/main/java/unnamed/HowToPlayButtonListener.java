/*
 * Opens HowToPlayActivity from the intro screen. The intro is not finished, so back from the guide
 * returns to it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.fenverix.ailatrieuphu.activity.HowToPlayActivity;
import com.fenverix.ailatrieuphu.activity.IntroActivity;

public class HowToPlayButtonListener implements View.OnClickListener {
    public final IntroActivity activity;

    public HowToPlayButtonListener(IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, HowToPlayActivity.class));
    }
}
