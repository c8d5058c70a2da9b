/*
 * Checks that the how-to-play pager and its dot tabs stay linked. There is one tab per adapter
 * page, and choosing a page on either side selects the same index on the other once the main
 * looper has run the posted updates.
 */
package com.fenverix.ailatrieuphu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.fenverix.ailatrieuphu.activity.HowToPlayActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HowToPlayTest {
    @Test
    public void dotsHaveOneTabPerPageAndFollowPagesBothWays() {
        HowToPlayActivity guide = Robolectric.buildActivity(HowToPlayActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.pager);
        TabLayout dots = guide.findViewById(R.id.tabDots);
        assertEquals(pager.getAdapter().getCount(), dots.getTabCount());

        pager.setCurrentItem(2);
        // The tab follows the pager through posted work, so the looper is idled before the tab is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, dots.getSelectedTabPosition());

        dots.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
    }
}
