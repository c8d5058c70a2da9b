/*
 * Opens ReadyActivity from the intro screen. The intro stays beneath it, so back from the game
 * returns to the intro once the ready screen has finished itself.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.fenverix.ailatrieuphu.activity.IntroActivity;
import com.fenverix.ailatrieuphu.activity.ReadyActivity;

public class PlayButtonListener implements View.OnClickListener {
    public final IntroActivity activity;

    public PlayButtonListener(IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, ReadyActivity.class));
    }
}
