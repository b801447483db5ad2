/*
 * Pages through topic fragments with a plain PagerAdapter. instantiateItem adds each fragment to
 * the FragmentManager without a container, forces the add to run at once, and puts the fragment's
 * view into the pager itself. The adapter registers itself as the pager's adapter and page-change
 * listener. On each selection it calls onPause on the page being left and onResume on the page
 * entered, and it tracks the current index. Saved state is dropped, and getItemPosition makes
 * every page be rebuilt on notifyDataSetChanged.
 */
package com.dalsarix.jszgz.ui.adapter;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dalsarix.jszgz.base.BaseTopicFragment;

import java.util.List;

public class TopicPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {

    private List<BaseTopicFragment> fragments;
    private FragmentManager fragmentManager;
    private ViewPager viewPager;
    /**
     * Index of the page treated as current; it starts at 0 to match the pager's first page and
     * changes only in onPageSelected.
     */
    private int currentPageIndex = 0;

    public TopicPagerAdapter(FragmentManager fragmentManager, ViewPager viewPager,
                             List<BaseTopicFragment> fragments) {
        this.fragments = fragments;
        this.fragmentManager = fragmentManager;
        this.viewPager = viewPager;
        // With a null pager nothing is registered, and the adapter is not attached anywhere.
        if (this.viewPager != null) {
            this.viewPager.setAdapter(this);
            this.viewPager.setOnPageChangeListener(this);
        }
    }

    /**
     * 获取当前页下标
     */
    public int getPosition() {

        return currentPageIndex;

    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Items are the fragments' views as returned by instantiateItem, so identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only the view leaves the container while the fragment stays added, so the same view can
        // be added back later.
        container.removeView((View) object);
    }

    // 每个条目的生成方法
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = fragments.get(position);
        fragment.setUserVisibleHint(true);
        fragment.setMenuVisibility(true);
        if (!fragment.isAdded()) { // 如果fragment还没有added
            FragmentTransaction ft = fragmentManager.beginTransaction();
            // Added with no container id and tagged by simple class name, so fragments of the same
            // class share a tag.
            ft.add(fragment, fragment.getClass().getSimpleName());
            ft.commitAllowingStateLoss();
            // Runs the add immediately so that getView below already returns the fragment's view.
            fragmentManager.executePendingTransactions();
        }

        // Adds the view only if it exists and has no parent, which skips a view that is still in
        // the container.
        if (fragment.getView() != null && fragment.getView().getParent() == null) {
            container.addView(fragment.getView());
        }

        return fragment.getView();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The lifecycle methods are called directly; the page entered gets onResume only if it is
        // already added.
        fragments.get(currentPageIndex).onPause();
        if (fragments.get(position).isAdded()) {
            fragments.get(position).onResume();
        }
        currentPageIndex = position;

    }

    @Override
    public Parcelable saveState() {
        // Returning null saves nothing, and restoreState below ignores what it is given.
        return null;
    }

    @Override
    public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
    }

    @Override
    public void startUpdate(ViewGroup container) {
        super.startUpdate(container);
    }

    @Override
    public int getItemPosition(Object object) {
        //返回该属性告知PagerAdapter页面数据有更新，接着走初始化页面方法
        return POSITION_NONE;
    }
}
