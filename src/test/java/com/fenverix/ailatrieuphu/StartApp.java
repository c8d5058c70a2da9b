/*
 * Runs the app as a launch would and prints what the user would see. The splash activity is built,
 * and then the main looper advances 100 ms at a time, up to 30 s, until the splash starts another
 * activity. That intent is used to build the next screen, whose visible texts are printed by
 * walking its view tree. The run passes only if that screen is the intro.
 */
package com.fenverix.ailatrieuphu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.fenverix.ailatrieuphu.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/**
 * The start command (README): launches the launcher activity, lets the main looper run as a phone
 * would until the splash hands over, then prints the screen reached and its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // A phone's player knows each clip's length; Robolectric's needs to be told.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = null;
        // Each pass advances the clock by 100 ms and then checks once for a started activity, so
        // the loop stops at the first hand-over.
        for (int ms = 0; ms < 30_000 && next == null; ms += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(splash).getNextStartedActivity();
        }
        Activity screen = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
        assertEquals("IntroActivity", screen.getClass().getSimpleName());
    }

    private static void print(View view) {
        // A view that is not visible is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Views without an id print with an empty name.
            String name = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
            // Checked radio buttons and checkboxes get a (chosen) mark.
            String checked = view instanceof CompoundButton && ((CompoundButton) view).isChecked() ? " (chosen)" : "";
            System.out.println("  " + name + ": " + ((TextView) view).getText() + checked);
        }
    }
}
