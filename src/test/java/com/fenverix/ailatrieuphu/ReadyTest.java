/*
 * Checks that the ready screen's button starts the game screen and finishes itself. The static
 * host label is set before the screen is built. Afterwards it is cleared along with the static
 * handler, so no state leaks into other tests.
 */
package com.fenverix.ailatrieuphu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.fenverix.ailatrieuphu.activity.ReadyActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import unnamed.QuizActivity;

@RunWith(RobolectricTestRunner.class)
public class ReadyTest {
    @After
    public void tearDown() {
        QuizActivity.uiHandler.removeCallbacksAndMessages(null);
        QuizActivity.currentLabel = null;
    }

    @Test
    public void readyButtonOpensGameAndFinishes() {
        // Every clip played gets a 1000 ms length, so it can be prepared.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        QuizActivity.currentLabel = "pd";
        ReadyActivity ready = Robolectric.buildActivity(ReadyActivity.class).setup().get();
        ready.findViewById(R.id.btnReady).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(ready).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ready.isFinishing());
    }
}
