/*
 * Listens on each host radio button. When one becomes checked, it maps that button to a label,
 * commits the label to preferences and sets the static QuizActivity.currentLabel.
 */
package unnamed;

import android.widget.CompoundButton;

import com.fenverix.ailatrieuphu.activity.IntroActivity;

/**
 * The checked host radio picks the host label (pd, lvs, ai or gsx), which names the host's sound
 * folder and the questions asked. It is saved under "mc" and becomes QuizActivity.currentLabel.
 */
public class HostSelectionListener implements CompoundButton.OnCheckedChangeListener {
    public final IntroActivity activity;

    public HostSelectionListener(IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Unchecking also fires this listener; only the newly checked button acts, so one switch
        // saves once.
        if (!isChecked) {
            return;
        }
        String label;
        if (button == activity.radioPd) {
            label = "pd";
        } else if (button == activity.radioLvs) {
            label = "lvs";
        } else if (button == activity.radioGsx) {
            label = "gsx";
        } else {
            // Any button not matched above, the ai radio included, falls through to "ai".
            label = "ai";
        }
        activity.prefsEditor.putString("mc", label).commit();
        QuizActivity.currentLabel = label;
    }
}
