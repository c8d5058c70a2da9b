/*
 * Builds StatisticalActivity under Robolectric with no answer counts stored, then again after
 * storing 7 and 2 in the "altp" preferences, and checks the ratio and total text it shows.
 */
package com.fenverix.ailatrieuphu;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.fenverix.ailatrieuphu.activity.StatisticalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StatisticalTest {
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void ratioAndTotalFollowAnswerCounts() {
        Activity none = Robolectric.buildActivity(StatisticalActivity.class).setup().get();
        assertEquals(".00%", text(none, R.id.tvRatio));

        // commit writes at once, so the activity built next reads these counts during its setup.
        RuntimeEnvironment.getApplication().getSharedPreferences("altp", Context.MODE_PRIVATE).edit()
                .putInt("socautraloidung", 7).putInt("number_answer_fail", 2).commit();
        Activity some = Robolectric.buildActivity(StatisticalActivity.class).setup().get();
        // 7 of 9 right is 77.78%, but the expected text is the whole percent 77 with two zero
        // decimals.
        assertEquals("77.00%", text(some, R.id.tvRatio));
        // The total is 7 + 2.
        assertEquals("9", text(some, R.id.tvSumNumber));
    }
}
