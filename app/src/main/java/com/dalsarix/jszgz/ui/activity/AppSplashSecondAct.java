/*
 * Second launch screen that refreshes the login state, then counts down on the skip label and
 * opens the home screen when the count ends. The RxJava timer's Disposable is kept in a field so
 * onDestroy can stop it. Both the timer's completion and a tap on the skip label call
 * skipActivity, which opens the home screen and finishes this one. A second tap target opens a
 * fixed page through HaoOuBaUtils.jumpWechatMiniProgram.
 */
package com.dalsarix.jszgz.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.taltevan.common.BaseActivity;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.utls.HaoOuBaUtils;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * @desc : 名称:启动页
 */
public class AppSplashSecondAct extends BaseActivity {
    @BindView(R.id.tv_skip)
    TextView tvSkip;

    /**
     * Number of ticks the countdown emits; the label shows values from mTimeSecond - 1 down to 0.
     */
    private final int mTimeSecond = 3;       //间隔时长
    private Disposable mDisposable;


    private void skipActivity() {
        startActivity(new Intent(this, HomeMainAct.class));
        finish();
    }

    //启动间隔任务
    private void startClock() {
        // intervalRange(0, 3, 0, 1 s) emits 0 at once, 1 after one second and 2 after two, then
        // completes, so the label reads 2S, 1S, 0S and the home screen opens about two seconds in.
        mDisposable = Observable.intervalRange(0, mTimeSecond, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    if (tvSkip != null) {
                        String skipText = "跳过 " + (mTimeSecond - aLong - 1) + "S";
                        tvSkip.setText(skipText);
                    }
                }).doOnComplete(() -> {
                    skipActivity();
                }).subscribe();
    }


    @Override
    public int getResViewId() {
        return R.layout.app_splash_second_act;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initTransparencyStatus();
        HaoOuBaUtils.refreshLoginState();
        // An exception while setting up the timer is only printed, so the screen then leaves only
        // through the skip label.
        try {
            startClock();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops further ticks and the completion callback, so a destroyed screen does
        // not start the home screen from the timer.
        if (mDisposable != null) mDisposable.dispose();
    }

    @OnClick({R.id.tv_skip, R.id.img_jump})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_jump:
                HaoOuBaUtils.jumpWechatMiniProgram(mContext, "pages/webView/index?url=https://mp.weixin.qq.com/s/N8zW1RzcvIYpqmHtNvr3nA");
                break;
            case R.id.tv_skip:
                skipActivity();
                break;
            default:
                break;
        }
    }
}
