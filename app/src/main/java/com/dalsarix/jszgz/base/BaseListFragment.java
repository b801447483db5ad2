/*
 * Base fragment for a paged vertical list with pull to refresh and loading at the bottom. It finds
 * rv_list and sr_layout in the fragment's own view, so initView must run after that view exists.
 * Nothing loads until lazyLoad, which shows the loading view and asks for mPage. Every request
 * goes through loadPage, which sets mLoading, and dataSuccess or dataFailure clears that flag and
 * fills or rolls back the list.
 */
package com.dalsarix.jszgz.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsarix.jszgz.R;
import com.taltevan.common.BaseFragment;

import java.util.List;

/**
 * @desc : 名称:列表Fragment基类 — the list, pull to refresh and paging; the first page loads when the
 * page is first shown.
 */
public abstract class BaseListFragment extends BaseFragment {

    private RecyclerView rvList;
    private SwipeRefreshLayout srLayout;
    /**
     * Taken from getAdapter once in initView and filled by dataSuccess.
     */
    private BaseQuickAdapter mAdapter;
    protected int mPage = 1;
    private boolean mLoading;
    private boolean mHasMore = true;

    public abstract void initData();

    public abstract void getListData();

    public abstract BaseQuickAdapter getAdapter();

    public abstract boolean isNeedRefresh();

    public abstract boolean isNeedLoadMore();

    @Override
    public void initView(Bundle savedInstanceState) {
        rvList = getView().findViewById(R.id.rv_list);
        srLayout = getView().findViewById(R.id.sr_layout);
        mAdapter = getAdapter();
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        rvList.setAdapter(mAdapter);
        srLayout.setEnabled(isNeedRefresh());
        // Pulling to refresh starts over at page 1 and allows paging again.
        srLayout.setOnRefreshListener(() -> {
            mPage = 1;
            mHasMore = true;
            loadPage();
        });
        if (isNeedLoadMore()) {
            rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // The list has reached its bottom and no request is running. For example, with
                    // page 2 shown, scrolling to the end asks for page 3.
                    if (!mLoading && mHasMore && !recyclerView.canScrollVertically(1)) {
                        mPage++;
                        loadPage();
                    }
                }
            });
        }
        setLoadSirView(srLayout);
        initData();
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // Only the first load shows the loading view; later pages and refreshes do not.
        showLoadingView();
        loadPage();
    }

    @Override
    public void onReload() {
        super.onReload();
        // Reload starts over at page 1 but does not reset mHasMore.
        mPage = 1;
        loadPage();
    }

    private void loadPage() {
        mLoading = true;
        getListData();
    }

    @SuppressWarnings("unchecked")
    public void dataSuccess(List<?> list) {
        mLoading = false;
        srLayout.setRefreshing(false);
        // An empty or null page stops bottom loading until the next pull to refresh.
        mHasMore = isNeedLoadMore() && list != null && !list.isEmpty();
        // Page 1 replaces the list and later pages append to it. The empty view appears only when
        // the adapter holds nothing at all.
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
        // When a later page fails, the page number goes back and the items already shown stay.
        // When page 1 fails, the error view appears and its reload goes through onReload.
        if (mPage > 1) {
            mPage--;
            showToast(msg);
        } else {
            showErrorView();
        }
    }
}
