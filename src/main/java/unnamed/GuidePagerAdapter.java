/*
 * Supplies the guide pages for a ViewPager. getItem makes a fresh GuidePage carrying only its
 * position in its arguments, and the page turns that index into one entry of R.array.guide_pages,
 * shown as white text.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fenverix.ailatrieuphu.R;

/**
 * The guide pages: one GuidePage a text of the guide_pages array.
 */
public class GuidePagerAdapter extends FragmentPagerAdapter {
    /** Items in R.array.guide_pages. */
    public static final int PAGE_COUNT = 3;

    public GuidePagerAdapter(FragmentManager manager) {
        // Only the page on screen is resumed; neighbouring pages the pager keeps alive stay merely
        // started.
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
        // Fixed at 3; every position needs an entry in the array, or the lookup in onCreateView
        // goes out of bounds.
        return PAGE_COUNT;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        GuidePage page = new GuidePage();
        Bundle args = new Bundle();
        // The index travels in the arguments Bundle, so a fragment that the framework recreates
        // still knows its page.
        args.putInt("page", position);
        page.setArguments(args);
        return page;
    }

    public static class GuidePage extends Fragment {
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView text = new TextView(inflater.getContext());
            // Padding is in raw pixels, while setTextSize(18) is in sp.
            text.setPadding(32, 32, 32, 32);
            text.setTextSize(18);
            text.setTextColor(Color.WHITE);
            text.setText(getResources().getStringArray(R.array.guide_pages)[getArguments().getInt("page")]);
            return text;
        }
    }
}
