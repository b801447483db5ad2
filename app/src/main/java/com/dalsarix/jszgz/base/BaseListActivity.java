/*
 * Base screen for a paged vertical list with pull to refresh and loading at the bottom. Page
 * numbers start at 1: a refresh or reload goes back to page 1, and reaching the bottom asks for
 * the next page. mLoading stops overlapping requests, and mHasMore stops paging after an empty
 * page. A subclass loads mPage in getListData and must report the result to dataSuccess or
 * dataFailure, which clear mLoading and either replace or extend the list.
 */
package com.dalsarix.jszgz.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taltevan.common.BaseActivity;

import java.util.List;

/**
 * @desc : 名称:列表页基类 — the list, pull to refresh and paging; subclasses give the adapter and
 * load a page in getListData, then hand the answer to dataSuccess or dataFailure.
 */
public abstract class BaseListActivity extends BaseActivity {

    /**
     * Package-private so that BaseListActivity_ViewBinding can set these two views.
     */
    RecyclerView rvList;
    SwipeRefreshLayout srLayout;

    /**
     * dataSuccess fills this adapter, so it must be the one returned by getAdapter and be set
     * before the first answer arrives.
     */
    protected BaseQuickAdapter mAdapter;
    protected int mPage = 1;
    private boolean mLoading;
    private boolean mHasMore = true;

    public abstract BaseQuickAdapter getAdapter();

    public abstract void getListData();

    public abstract void initView(Bundle savedInstanceState);

    public boolean isNeedRefresh() {
        return true;
    }

    public boolean isNeedLoadMore() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        rvList.setAdapter(getAdapter());
        srLayout.setEnabled(isNeedRefresh());
        srLayout.setOnRefreshListener(() -> refreshList(true));
        if (isNeedLoadMore()) {
            rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // canScrollVertically(1) is false once the list can scroll no further down.
                    // The mLoading check stops repeated scroll events from asking for the same
                    // page again.
                    if (!mLoading && mHasMore && !recyclerView.canScrollVertically(1)) {
                        // The page number goes up before the request so that getListData reads the
                        // new value; dataFailure takes it back down.
                        mPage++;
                        mLoading = true;
                        getListData();
                    }
                }
            });
        }
        setLoadSirView(srLayout);
        // The flag starts true, so scrolling cannot request page 2 before the first dataSuccess or
        // dataFailure.
        mLoading = true;
        initView(savedInstanceState);
    }

    /** 回到第一页重新加载 */
    public void refreshList(boolean showRefresh) {
        mPage = 1;
        mHasMore = true;
        mLoading = true;
        srLayout.setRefreshing(showRefresh);
        getListData();
    }

    @Override
    public void onReload() {
        super.onReload();
        refreshList(false);
    }

    @SuppressWarnings("unchecked")
    public void dataSuccess(List<?> list) {
        mLoading = false;
        srLayout.setRefreshing(false);
        // For example, if page 3 comes back empty, paging stops until refreshList sets mHasMore
        // again.
        mHasMore = isNeedLoadMore() && list != null && !list.isEmpty();
        // Page 1 replaces the whole list and later pages are appended. A null later page changes
        // nothing.
        if (mPage == 1) {
            mAdapter.submitList((List) list);
        } else if (list != null) {
            mAdapter.addAll((List) list);
        }
        if (mAdapter.getItems().isEmpty()) {
            showEmptyView();
        } else {
            showSuccess();
        }
    }

    public void dataFailure(String msg, int code, boolean isNetError) {
        mLoading = false;
        srLayout.setRefreshing(false);
        // A failure on page 3 puts mPage back to 2 and shows a toast, so the items already shown
        // stay. A failure on page 1 shows the error view, whose reload goes back to
        // refreshList(false).
        if (mPage > 1) {
            mPage--;
            showToast(msg);
        } else {
            showErrorView();
        }
    }
}
