/*
 * Gives every activity the same lifecycle. onCreate adds the activity to ActivityStack, sets the
 * layout from getResViewId, binds views, optionally registers with EventBus and then calls
 * initData. onDestroy undoes these steps and cancels pending requests. Subclasses add Rx
 * subscriptions through addSubscribe so they end with the activity. They can wrap a view with
 * setLoadSirView to switch between loading, empty, error and content.
 */
package com.taltevan.common;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import util.ActivityStack;

/**
 * @desc : 名称:Activity基类 — layout, view binding, EventBus, requests and the load status views.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;
    private Unbinder mUnbinder;
    /**
     * Cleared, not disposed, in onDestroy: each added subscription is cancelled and the container
     * stays usable.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private LoadStatusView mLoadStatusView;

    public abstract int getResViewId();

    public abstract void initData(Bundle savedInstanceState);

    /**
     * Override this to return true to receive EventBus events. The same answer decides
     * unregistering in onDestroy, so it must not change during the activity's life.
     */
    public boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        ActivityStack.getInstance().addActivity(this);
        setContentView(getResViewId());
        // Binding must follow setContentView, because the views it looks up only exist afterwards.
        mUnbinder = ButterKnife.bind(this);
        if (isRegisterEventBus()) {
            EventBus.getDefault().register(this);
        }
        // initData runs last, so subclasses can use bound views in it and already receive events.
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isRegisterEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        mDisposables.clear();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        ActivityStack.getInstance().removeActivity(this);
    }

    /** 白底黑字状态栏 */
    public void initLightStatus() {
        initCustomStatus(android.R.color.white);
        // setSystemUiVisibility replaces all flags and leaves only the light status bar flag, so
        // the icons are dark on the white bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** 透明状态栏, 内容延伸到状态栏下 */
    public void initTransparencyStatus() {
        Window window = getWindow();
        // The translucent flag is cleared because the window ignores setStatusBarColor while it is
        // set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** 指定颜色的状态栏 */
    public void initCustomStatus(int colorRes) {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, colorRes));
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void addSubscribe(Disposable disposable) {
        mDisposables.add(disposable);
    }

    public void setLoadSirView(View view) {
        mLoadStatusView = new LoadStatusView(view, this::onReload);
    }

    /**
     * By default a tap on the error text only shows the loading text again; loading anew needs an
     * override.
     */
    public void onReload() {
        showLoadingView();
    }

    public void showLoadingView() {
        // These status methods do nothing until setLoadSirView has been called.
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
