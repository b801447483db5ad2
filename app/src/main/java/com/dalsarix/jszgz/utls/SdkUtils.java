package com.dalsarix.jszgz.utls;

import com.dalsarix.jszgz.base.BaseApplication;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * @desc : 名称:第三方SDK初始化 — run once the user has agreed to the privacy policy.
 */
public class SdkUtils {

    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    public static void initSdk() {
        BaseApplication.mWxApi = WXAPIFactory.createWXAPI(BaseApplication.getContext(), WECHAT_APP_ID, false);
        BaseApplication.mWxApi.registerApp(WECHAT_APP_ID);
    }
}
