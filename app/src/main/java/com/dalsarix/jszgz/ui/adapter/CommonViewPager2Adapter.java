/*
 * Feeds a ViewPager2 from a list of prebuilt fragments, created either from an activity or from a
 * parent fragment.
 */
package com.dalsarix.jszgz.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import androidx.annotation.NonNull;

import java.util.List;

public class CommonViewPager2Adapter extends FragmentStateAdapter {

    /**
     * Held by reference, so the item count follows later changes to the caller's list.
     */
    private List<Fragment> listFragment;

    public CommonViewPager2Adapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> listFragment) {
        super(fragmentActivity);
        this.listFragment = listFragment;
    }

    public CommonViewPager2Adapter(@NonNull Fragment fragment, List<Fragment> listFragment) {
        super(fragment);
        this.listFragment = listFragment;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance itself rather than building a new one; a position beyond the
        // list throws.
        return listFragment.get(position);
    }

    @Override
    public int getItemCount() {
        return listFragment.size();
    }
}
