package com.dalsarix.jszgz.base;

import android.app.Application;
import android.content.Context;

import com.dalsarix.jszgz.utls.MMKVUtils;
import com.dalsarix.jszgz.utls.SdkUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mmkv.MMKV;

/**
 * @desc : 名称:Application — local storage at start; the SDKs start here only once the user has
 * agreed to the privacy policy (on the first launch the splash screen starts them on agreement).
 */
public class BaseApplication extends Application {

    public static IWXAPI mWxApi;
    private static Context sContext;

    public static Context getContext() {
        return sContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;
        MMKV.initialize(this);
        if (MMKVUtils.getInstance().isAgreePrivate()) {
            SdkUtils.initSdk();
        }
    }
}
