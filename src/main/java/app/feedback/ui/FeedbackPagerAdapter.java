/*
 * Pager adapter that serves fragments straight from a list, so the page count and order follow the
 * list exactly.
 */
package app.feedback.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for cycling between action fragments.
 */
public final class FeedbackPagerAdapter extends FragmentPagerAdapter {
    public final List<ActionsAdapter> pages;

    public FeedbackPagerAdapter(FragmentManager fm, ArrayList pages) {
        super(fm);
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The position must be within the list, since it is passed to get directly.
        return pages.get(position);
    }
}
