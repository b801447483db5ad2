/*
 * First launch screen: on start it shows a privacy dialog unless agreement is already stored, and
 * once agreement exists it opens the second splash screen after one second. After a fresh
 * agreement it also saves that agreement and initialises the SDK before scheduling the jump. A
 * single Handler holds the delayed jump, and onDestroy clears it. Refusing the dialog just
 * finishes the activity.
 */
package com.dalsarix.jszgz.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.lxj.xpopup.XPopup;

import com.taltevan.common.BaseActivity;
import com.dalsarix.jszgz.R;
import com.dalsarix.jszgz.ui.dialog.PrivateDialog;
import com.dalsarix.jszgz.utls.MMKVUtils;
import com.dalsarix.jszgz.utls.SdkUtils;

/**
 * @desc : 名称:启动页
 */
public class AppSplashFirstAct extends BaseActivity {

    private final Handler mHandler = new Handler();

    /**
     * 跳转页面
     */
    private void startActivity() {
        // The Handler posts to the looper of the thread that creates it, and the next screen opens
        // there after 1000 ms, unless this screen is destroyed first.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(mContext, AppSplashSecondAct.class));
                finish();
            }
        }, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null as the token removes every pending callback and message on this Handler,
        // which drops the queued jump if the user leaves during the one-second delay.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public int getResViewId() {
        return R.layout.app_splash_first_act;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initLightStatus();
        showPrivatePop();
    }

    /**
     * 显示隐私政策弹窗
     */
    public void showPrivatePop() {
        //如果未同意隐私政策
        if (!MMKVUtils.getInstance().isAgreePrivate()) {
            // Back presses and outside touches are disabled, so the dialog closes only through its
            // own cancel or agree actions.
            new XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(new PrivateDialog(this, this, new PrivateDialog.OnPopClick() {
                        @Override
                        public void onCancle() {
                            //拒绝隐私协议
                            finish();
                        }

                        @Override
                        public void onClick() {
                            //同意隐私协议后SDK初始化
                            MMKVUtils.getInstance().agreePrivateDialog();
                            // Runs only after the agreement flag is saved, so SDK setup never
                            // starts before consent; since the flag persists, later launches go
                            // straight to the else branch.
                            SdkUtils.initSdk();
                            startActivity();
                        }
                    }))
                    .show();
        } else {
            //已同意，直接跳转
            startActivity();
        }
    }
}
