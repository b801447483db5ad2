/*
 * Sends the SDK's network requests: a page-view report, a config request posted with init
 * parameters, a config request fetched by GET from a path-built URL, and a generic parameter post.
 * Each gets its endpoint from ApiUrls.buildUrl and sends through the shared HttpClient instance.
 * Both config methods run the same guards in the same order: privacy acceptance, network
 * availability, then a non-empty app key. The first guard that fails throws an AuthException with
 * its own error code.
 */
package app.api;

import android.text.TextUtils;

import java.util.HashMap;

import app.auth.ExceptionUtil;
import app.core.AppContext;
import app.log.Logger;
import app.prefs.ServiceProxy;
import sdk.core.common.constant.ErrorCodes;
import sdk.core.common.error.exception.AuthException;
import text.StringUtils;

public class ApiRequests {

    /**
     * 上报pv
     */
    public static void reportPageView() {
        // Unlike the config methods, a missing privacy acceptance here just skips the report, and
        // nothing is thrown to the caller.
        if (AppContext.isPrivacyNotAccepted()) {
            return;
        }
        HashMap<String, Object> params = RequestParams.createPageViewParams();
        String actionUrl = ApiUrls.buildUrl(ApiUrls.TYPE_PV);
        // Any Throwable from the post is logged and swallowed, and the response map is discarded,
        // so reporting can never break the caller.
        try {
            HttpClient.getInstance().postParams(params, actionUrl);
        } catch (Throwable e) {
            Logger.error(e);
        }
    }

    /**
     * 获取 配置接口sec 的参数
     *
     * @return HashMap<String, Object>
     */
    public static HashMap<String, Object> requestInitSec() throws AuthException {
        if (AppContext.isPrivacyNotAccepted()) {
            throw new AuthException(ErrorCodes.C_PRIVACY_NOT_ACCEPTED_ERROR);
        }
        // Guard order fixes which code the caller sees: with privacy not accepted and no network,
        // the result is C_PRIVACY_NOT_ACCEPTED_ERROR.
        if (!ExceptionUtil.isNetworkAvailable(AppContext.getContext())) {
            throw new AuthException(ErrorCodes.C_INIT_NO_NET);
        }
        if (TextUtils.isEmpty(AppContext.getAppKey())) {
            throw new AuthException(ErrorCodes.C_APPKEY_NULL);
        }
        HashMap<String, Object> params = RequestParams.createInitParams();

        String actionUrl = ApiUrls.buildUrl(ApiUrls.TYPE_INIT);
        return HttpClient.getInstance().postParams(params, actionUrl);
    }

    /**
     * 获取 配置接口CDN 的参数
     *
     * @return HashMap<String, Object>
     */
    public static HashMap<String, Object> requestInitSecCdn(String eventId) throws AuthException {
        if (AppContext.isPrivacyNotAccepted()) {
            throw new AuthException(ErrorCodes.C_PRIVACY_NOT_ACCEPTED_ERROR);
        }
        if (!ExceptionUtil.isNetworkAvailable(AppContext.getContext())) {
            throw new AuthException(ErrorCodes.C_INIT_NO_NET);
        }
        if (TextUtils.isEmpty(AppContext.getAppKey())) {
            throw new AuthException(ErrorCodes.C_APPKEY_NULL);
        }

        String actionUrl = ApiUrls.buildUrl(ApiUrls.TYPE_INIT_CDN);
        String imei = ServiceProxy.getInstance(AppContext.getContext()).getImei();
        String mimeType = ServiceProxy.getInstance(AppContext.getContext()).getMimeType(imei);
        String appKey = AppContext.getAppKey();
        // The CDN base ends in a slash, so the result looks like base + "api/initSecCdn/1/" +
        // appKey + "/" + imei + "/" + mimeType.
        String url = StringUtils.newBuilder(actionUrl).append(appKey + "/" + imei + "/" + mimeType).toString();
        // This request carries its data in the URL path and sends eventId to HttpClient.get
        // instead of a parameter body.
        return HttpClient.getInstance().get(url,eventId);
    }

    /**
     * Runs none of the privacy, network or app key guards, takes a full URL from the caller and
     * lets any failure propagate.
     */
    public static HashMap<String, Object> requestWithParams(String actionUrl, String eventWrap, String exWrap)
            throws Throwable {

        HashMap<String, Object> params = RequestParams.createParams(eventWrap, exWrap);
        return HttpClient.getInstance().postParams(params, actionUrl);

    }

}
