/*
 * ViewPager adapter over a fixed list of ready-made views, with one page for each view. A page's
 * key object is its view, so instantiateItem attaches that view and destroyItem removes it again.
 */
package com.dalsarix.jszgz.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * Pages of ready-made views, one picture each.
 */
public class PhotoPageAdapter extends PagerAdapter {
    /**
     * The list is held as passed. After adding or removing views, call notifyDataSetChanged.
     */
    private final ArrayList<View> mViews;

    public PhotoPageAdapter(ArrayList<View> views) {
        mViews = views;
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // A page matches only its own view, because instantiateItem returns the view itself.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A view can have only one parent. Adding a view that is still attached throws, so it
        // relies on destroyItem having removed it first.
        container.addView(mViews.get(position));
        return mViews.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
