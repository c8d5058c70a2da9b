/*
 * Shows the how-to-play guide as swipeable pages supplied by GuidePagerAdapter, with a dot-style
 * tab strip kept in step with the pager, and closes when the back button is tapped.
 */
package com.fenverix.ailatrieuphu.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.fenverix.ailatrieuphu.R;
import com.google.android.material.tabs.TabLayout;

import unnamed.GuidePagerAdapter;
import unnamed.QuizActivity;

public class HowToPlayActivity extends QuizActivity {
    public ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_howto_play);

        backButton = findViewById(R.id.btnBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ViewPager viewPager = findViewById(R.id.pager);
        TabLayout tab = findViewById(R.id.tabDots);
        final GuidePagerAdapter adapter = new GuidePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);

        // setupWithViewPager already links tabs and pages in both directions; the listeners added
        // below and setTabsFromPagerAdapter repeat that link and rebuild the tabs from the
        // adapter's pages.
        tab.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tab));
        tab.setTabsFromPagerAdapter(adapter);
        tab.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }
}
