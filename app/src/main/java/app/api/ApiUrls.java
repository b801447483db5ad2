/*
 * Maps the request type constants to full endpoint URLs. buildUrl joins the scheme and a host,
 * makes sure that base ends in a slash, passes it through AppContext.getConfigValue and appends
 * the type's path. TYPE_USED_MOBILE uses CACHE_HOST. The other four types use API_HOST.
 */
package app.api;

import android.text.TextUtils;

import env.AppContext;
import text.StringUtils;

public class ApiUrls {

    public static final int TYPE_INIT = 1;
    public static final int TYPE_USED_MOBILE = 2;
    public static final int TYPE_INIT_CDN = 3;
    public static final int TYPE_LOG = 4;
    public static final int TYPE_PV = 5;

    public static final String HTTP_SCHEME = "https://";
    public static final String API_HOST = "api.sdkservice.example";
    public static final String CACHE_HOST = "cache.sdkservice.example";
    public static final String API_HOST_SECONDARY = "api.sdkservice.example";
    public static final String API_HOST_TERTIARY = "api.sdkservice.example";


    public static final String PATH_INIT_SEC = "api/initSec";
    public static final String PATH_USED_MOBILE = "api/usedMobile";

    /**
     * Ends in a slash so callers can append path segments directly, as ApiRequests does with
     * appKey, imei and mimeType.
     */
    public static final String PATH_INIT_SEC_CDN = "api/initSecCdn/1/";


    public static final String PATH_LOG = "api/log";
    public static final String PATH_PV = "api/pv";


    public static String buildUrl(int type) {
        String url = null;
        switch (type) {
            case TYPE_INIT:
                url = AppContext.getConfigValue(ensureTrailingSlash(HTTP_SCHEME + API_HOST)) + PATH_INIT_SEC;
                break;
            case TYPE_USED_MOBILE:
                url = AppContext.getConfigValue(ensureTrailingSlash(HTTP_SCHEME + CACHE_HOST)) + PATH_USED_MOBILE;
                break;
            case TYPE_INIT_CDN:
                url = AppContext.getConfigValue(ensureTrailingSlash(HTTP_SCHEME + API_HOST)) + PATH_INIT_SEC_CDN;
                break;
            case TYPE_LOG:
                url = AppContext.getConfigValue(ensureTrailingSlash(HTTP_SCHEME + API_HOST)) + PATH_LOG;
                break;
            case TYPE_PV:
                url = AppContext.getConfigValue(ensureTrailingSlash(HTTP_SCHEME + API_HOST)) + PATH_PV;
                break;
        }
        return url;
    }

    /**
     * Null or empty input is returned unchanged. "a" becomes "a/", and "a/" stays "a/", so the
     * base never gets a doubled slash.
     */
    public static String ensureTrailingSlash(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        if (!url.endsWith("/")) {
            return StringUtils.concat(url, "/");
        }
        return url;
    }

}
