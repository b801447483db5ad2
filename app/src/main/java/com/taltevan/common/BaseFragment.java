/*
 * Gives every fragment the same view lifecycle. The layout comes from getLayoutResId, and
 * onViewCreated binds views and optionally registers with EventBus before initView. onDestroyView
 * undoes all of this. lazyLoad runs at the first onResume after each view creation, and the status
 * view from setLoadSirView is dropped together with the view.
 */
package com.taltevan.common;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * @desc : 名称:Fragment基类 — layout, view binding, EventBus, requests, the load status views and a
 * lazy first load when the page is first shown.
 */
public abstract class BaseFragment extends Fragment {

    protected Context mContext;
    private Unbinder mUnbinder;
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private LoadStatusView mLoadStatusView;
    /**
     * True once lazyLoad has run for the current view; onDestroyView resets it.
     */
    private boolean mLoaded;

    public abstract int getLayoutResId();

    public abstract void initView(Bundle savedInstanceState);

    /** 第一次显示时加载 */
    public void lazyLoad() {
    }

    public boolean isRegistEventBus() {
        return false;
    }

    /** 子类声明状态页是否铺满页面; 状态页总是盖在setLoadSirView给的那块上 */
    public boolean isShowFullLoadSirView() {
        return true;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept from onAttach, so showToast and subclasses can use it before the view exists.
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
        // The isRegistered check avoids registering twice, which EventBus rejects with an
        // exception.
        if (isRegistEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: when a fragment's view is recreated on return from the back stack, lazyLoad
        // runs again at the next resume, because onDestroyView cleared the flag.
        if (!mLoaded) {
            mLoaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters whenever the fragment is registered, without asking isRegistEventBus again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        mDisposables.clear();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        // The status view belonged to the destroyed view, so the show methods do nothing until
        // setLoadSirView is called again.
        mLoadStatusView = null;
        mLoaded = false;
    }

    public void showToast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    public void addSubscribe(Disposable disposable) {
        mDisposables.add(disposable);
    }

    public void setLoadSirView(View view) {
        mLoadStatusView = new LoadStatusView(view, this::onReload);
    }

    public void onReload() {
        showLoadingView();
    }

    public void showLoadingView() {
        if (mLoadStatusView != null) mLoadStatusView.show("加载中...");
    }

    public void showEmptyView() {
        if (mLoadStatusView != null) mLoadStatusView.show("暂无数据");
    }

    public void showErrorView() {
        if (mLoadStatusView != null) mLoadStatusView.show("加载失败，点击重试");
    }

    public void showSuccess() {
        if (mLoadStatusView != null) mLoadStatusView.showSuccess();
    }
}
