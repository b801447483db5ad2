package com.dalsarix.jszgz;

import static org.robolectric.util.reflector.Reflector.reflector;

import com.tencent.mm.opensdk.modelbase.BaseReq;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Notes the last request the app hands the WeChat SDK, which then runs as it is (no WeChat here,
 * so nothing is paid). A test clears lastReq before the tap it checks.
 */
@Implements(className = "com.tencent.mm.opensdk.openapi.BaseWXApiImplV10")
public class ShadowWXApi {

    public static BaseReq lastReq;

    @RealObject
    private Object real;

    @Implementation
    protected boolean sendReq(BaseReq req) {
        lastReq = req;
        return reflector(WXApi.class, real).sendReq(req);
    }

    @ForType(className = "com.tencent.mm.opensdk.openapi.BaseWXApiImplV10")
    interface WXApi {
        @Direct
        boolean sendReq(BaseReq req);
    }
}
