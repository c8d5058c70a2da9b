/*
 * Fetches one narration file over HTTP into app storage. The target folder is created first, and
 * if MainActivity.modeUrl is blank, its parent path is stored there and committed. The body is
 * copied into a .part file, which is renamed to .mp3 only after the whole copy. The connection is
 * closed on every exit path.
 */
package unnamed;

import com.fenverix.ailatrieuphu.MainActivity;
import com.fenverix.ailatrieuphu.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a question's narration, <audio_url>/<mc>/<level>/<audioName>.mp3, into
 * <files>/sounds/<mc>/. The first run also records that folder's parent as modeUrl ("modeurl").
 * A failed download leaves no file, so the narration is skipped.
 */
public class AudioDownloadTask implements Runnable {
    public final MainActivity activity;
    public final String audioName;
    public final int level;

    public AudioDownloadTask(MainActivity activity, String audioName, int level) {
        this.activity = activity;
        this.audioName = audioName;
        this.level = level;
    }

    @Override
    public void run() {
        File outDir = new File(activity.getApplicationContext().getFilesDir(), "sounds/" + activity.mc);
        outDir.mkdirs();
        // Only a run that finds modeUrl blank records it; later runs leave the stored path alone.
        if (MainActivity.modeUrl.trim().equals("")) {
            MainActivity.modeUrl = outDir.getParent();
            activity.prefsEditor.putString("modeurl", MainActivity.modeUrl);
            activity.prefsEditor.commit();
        }
        File outFile = new File(outDir, audioName + ".mp3");
        File partFile = new File(outDir, audioName + ".part");
        HttpURLConnection connection = null;
        try {
            // For example, level 5 and audioName "q12" request <audio_url>/<mc>/5/q12.mp3 and save
            // it as q12.mp3.
            URL url = new URL(activity.getString(R.string.audio_url) + "/" + activity.mc + "/" + level + "/" + audioName + ".mp3");
            connection = (HttpURLConnection) url.openConnection();
            // Connect and read each wait at most 10 s, and a timeout throws into the catch below.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // Any status other than 200 returns before a part file is created.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return;
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(partFile)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            partFile.renameTo(outFile);
        } catch (Exception e) {
            // Removes a half-written part file, so no partial audio is kept and a later run starts
            // clean.
            partFile.delete();
        } finally {
            // Also runs on the early return for a non-200 status, so the connection is released
            // there too.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
