/*
 * Background task that makes sure a sound directory exists for the current quiz label under the
 * app's files directory. The first time it runs, it also records that directory's parent in
 * MainActivity and in the shared preferences.
 */
package unnamed;

import com.fenverix.ailatrieuphu.MainActivity;

import java.io.File;

public class SoundCacheTask implements Runnable {

    public final MainActivity activity;
    public final String soundName;

    public SoundCacheTask(MainActivity activity, String soundName) {
        this.activity = activity;
        this.soundName = soundName;
    }

    @Override
    public void run() {

        try {
            // The directory is files/soundsresove/ followed by QuizActivity.currentLabel, so each
            // label gets its own folder.
            File outDir = new File(activity.getApplicationContext().getFilesDir().getPath(), "soundsresove/" + QuizActivity.currentLabel);
            if (!outDir.exists()) {
                outDir.mkdirs();
            }

            // The parent path is computed and saved only when modeUrlResolve is blank; for
            // example, .../files/soundsresove/abc yields .../files/soundsresove.
            if (MainActivity.modeUrlResolve.trim().equals("")) {

                String pathData = outDir.getPath();
                MainActivity.modeUrlResolve = pathData.substring(0, pathData.lastIndexOf("/"));

                // The value is stored under "modeurlresove" and committed at once, so it matches
                // the static field set just above.
                activity.prefsEditor.putString("modeurlresove", MainActivity.modeUrlResolve);
                activity.prefsEditor.commit();

            }

            File outFile = new File(outDir, soundName + ".mp3");
            outFile.exists();
        } catch (Exception ex) {
        }
    }
}
