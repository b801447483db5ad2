package com.dalsarix.jszgz.utls;

import com.dalsarix.jszgz.base.BaseApplication;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.bridge.Sdk;

/**
 * @desc : 名称:第三方SDK初始化 (one-key login, WeChat) — run once the user has agreed to the privacy
 * policy.
 */
public class SdkUtils {

    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String ONE_KEY_APP_ID = "YOUR_ONE_KEY_APP_ID";
    public static final String ONE_KEY_APP_KEY = "YOUR_ONE_KEY_APP_KEY";

    public static void initSdk() {
        Sdk.init(BaseApplication.getContext(), ONE_KEY_APP_ID, ONE_KEY_APP_KEY);
        BaseApplication.mWxApi = WXAPIFactory.createWXAPI(BaseApplication.getContext(), WECHAT_APP_ID, false);
        BaseApplication.mWxApi.registerApp(WECHAT_APP_ID);
    }
}
