/*
 * Serves pages from the raw pages list, casting each element to Fragment. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed and the others stay
 * started. Pages added after the pager first asks need notifyDataSetChanged.
 */
package app.pinnedlist;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/** Pager adapter over the fragments in pages. */
public class PinnedListAdapter extends FragmentStatePagerAdapter {
    public ArrayList pages = new ArrayList();

    public PinnedListAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return (Fragment) pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }
}
