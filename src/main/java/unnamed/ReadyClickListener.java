/*
 * Ready screen button. It starts the game screen and finishes the ready screen, so back from the
 * game skips the ready screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.fenverix.ailatrieuphu.MainActivity;
import com.fenverix.ailatrieuphu.activity.ReadyActivity;

public class ReadyClickListener implements View.OnClickListener {
    public final ReadyActivity activity;

    public ReadyClickListener(ReadyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
