package com.dalsarix.jszgz.utls;

import com.dalsarix.jszgz.ui.adapter.ShanYanUiAdapter;

import app.bridge.Sdk;
import core.SdkCore;
import util.ToastUtils;

/**
 * @desc : 名称:一键登录 — drives the one-key-login SDK with ShanYanUiAdapter as its login page. The SDK
 * gives no result here without a carrier: its failure is shown, and the page's "other login" leads
 * to the SMS-code login.
 */
public class ShanYanLoginUtil {

    private static ShanYanLoginUtil instance;

    public static synchronized ShanYanLoginUtil getInstance() {
        if (instance == null) {
            instance = new ShanYanLoginUtil();
        }
        return instance;
    }

    /** 预取号, so that the login page opens at once */
    public void shanYanPrefetchNumber() {
        SdkCore.prefetchNumber((code, msg) -> {
        });
    }

    /** 打开一键登录页 */
    public void shanYanLogin() {
        Sdk.setDefaultActivity(ShanYanUiAdapter.class);
        SdkCore.openLoginPage((code, msg) -> ToastUtils.show(msg));
    }
}
