/*
 * Robolectric tests of the intro screen: choosing a host radio button, pressing play, and the back
 * button's two dialogs. Each test builds a fresh IntroActivity. tearDown clears QuizActivity's
 * static handler and current label, because the host choice writes that label and other tests read
 * it.
 */
package com.fenverix.ailatrieuphu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;

import com.fenverix.ailatrieuphu.activity.IntroActivity;
import com.fenverix.ailatrieuphu.activity.ReadyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import unnamed.QuizActivity;

@RunWith(RobolectricTestRunner.class)
public class IntroTest {
    private IntroActivity intro;

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        QuizActivity.uiHandler.removeCallbacksAndMessages(null);
        QuizActivity.currentLabel = null;
    }

    @Test
    public void chosenHostIsSavedAndPlayOpensReady() {
        intro.findViewById(R.id.rb_LVS).performClick();
        // The choice is stored under mc in the altp preferences and is also copied into the static
        // label.
        assertEquals("lvs", intro.getSharedPreferences("altp", Context.MODE_PRIVATE).getString("mc", null));
        assertEquals("lvs", QuizActivity.currentLabel);
        intro.findViewById(R.id.btnPlayMain).performClick();
        assertEquals(ReadyActivity.class.getName(),
                shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backAsksForRatingUntilRatedThenOffersQuit() {
        intro.onBackPressed();
        // Until the app is rated, back shows the rating dialog, which has a rating bar and no OK
        // button.
        Dialog rate = ShadowDialog.getLatestDialog();
        assertNotNull(rate.findViewById(R.id.mRatingBar));
        assertNull(rate.findViewById(R.id.btnOK));
        rate.findViewById(R.id.btnRate).performClick();
        assertFalse(rate.isShowing());

        // Once rated, back shows the quit dialog instead, and its OK finishes the intro.
        intro.onBackPressed();
        Dialog quit = ShadowDialog.getLatestDialog();
        assertNull(quit.findViewById(R.id.mRatingBar));
        quit.findViewById(R.id.btnOK).performClick();
        assertTrue(intro.isFinishing());
    }
}
