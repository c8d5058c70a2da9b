/*
 * Tests how narration clips reach the device and what happens to a clip that fails to load. setUp
 * writes a small clip into a temporary folder under audio/pd/3/ and serves that folder with
 * AudioFileServer on a local port. AudioDownloadTask then fetches a named clip for a level into
 * files/sounds/<host>/. It records the sounds folder as MainActivity.modeUrl and under modeurl in
 * altp. tearDown stops the server so the port is free for the next test, and it resets the static
 * handler and level.
 */
package com.fenverix.ailatrieuphu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import unnamed.AudioDownloadTask;
import unnamed.AudioFileServer;
import unnamed.QuizActivity;
import unnamed.QuizUtils;

/** A question's narration comes from R.string.audio_url (127.0.0.1:8089/audio) into files/sounds/<mc>/. */
@RunWith(RobolectricTestRunner.class)
public class NarrationTest {
    /**
     * Any fixed bytes will do; the download test compares the saved file with them byte for byte.
     */
    private static final byte[] CLIP = "ID3 narration".getBytes(StandardCharsets.UTF_8);

    @Rule
    public TemporaryFolder served = new TemporaryFolder();
    private AudioFileServer server;

    @Before
    public void setUp() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        File clip = new File(served.getRoot(), "audio/pd/3/narr_test.mp3");
        clip.getParentFile().mkdirs();
        Files.write(clip.toPath(), CLIP);
        // The port has to match the one in the app's audio URL resource.
        server = AudioFileServer.start(served.getRoot(), 8089);
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
        QuizActivity.uiHandler.removeCallbacksAndMessages(null);
        QuizActivity.levelIndex = 1;
    }

    @Test
    public void downloadsIntoHostFolderAndRecordsItFirstTime() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        File sounds = new File(main.getFilesDir(), "sounds");

        new AudioDownloadTask(main, "narr_test", 3).run();
        // The saved path keeps the host folder and drops the level number:
        // audio/pd/3/narr_test.mp3 is saved as sounds/pd/narr_test.mp3.
        assertArrayEquals(CLIP, readOrEmpty(new File(sounds, "pd/narr_test.mp3")));
        assertEquals(sounds.getPath(), MainActivity.modeUrl);
        assertEquals(sounds.getPath(),
                main.getSharedPreferences("altp", Context.MODE_PRIVATE).getString("modeurl", null));

        // A clip that is not on the server writes no file and leaves modeUrl unchanged.
        MainActivity.modeUrl = "/kept";
        new AudioDownloadTask(main, "narr_missing", 3).run();
        assertFalse(new File(sounds, "pd/narr_missing.mp3").exists());
        assertEquals("/kept", MainActivity.modeUrl);
    }

    @Test
    public void aClipThatFailsToLoadIsNotStarted() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        File broken = served.newFile("broken.mp3");
        ShadowMediaPlayer.addException(DataSource.toDataSource(broken.getPath()), new IOException("unreadable"));
        QuizUtils.playLocalSound(new File(served.getRoot(), "audio/pd/3/narr_test.mp3").getPath(), main.mediaPlayer, main);
        // A clip that loads is played first. Then ASSERT mode is switched on, so any call the
        // player's current state forbids fails the test.
        shadowOf(main.mediaPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);

        QuizUtils.playLocalSound(broken.getPath(), main.mediaPlayer, main);
        // The player stays IDLE with ASSERT on, which shows no start was attempted on the failed
        // clip.
        assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(main.mediaPlayer).getState());
    }

    private static byte[] readOrEmpty(File file) {
        try {
            return Files.readAllBytes(file.toPath());
        } catch (Exception e) {
            // A missing file reads as an empty array, so assertArrayEquals reports a mismatch
            // rather than an exception.
            return new byte[0];
        }
    }
}
