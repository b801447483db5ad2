package sso;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.api.ApiRequests;
import app.api.ApiUrls;
import app.auth.NetworkType;
import app.core.auth.codes.ErrorCodes;
import app.core.auth.error.exception.AuthException;
import auth.model.AuthInfo;
import app.core.auth.model.AuthResponse;
import auth.model.TokenResponse;
import app.core.auth.common.AuthToken;
import app.prefs.AuthPageHandler;
import app.prefs.CryptoUtils;

import ads.AdSettings;
import ads.CacheController;

import java.util.HashMap;

import base.AppContext;
import callback.AuthCallback;
import logging.Logger;
import carrier.CarrierManager;

public class SsoCacheManager {
    
    public static final int STATE_UNSET = -1;
    public static final int STATE_INIT = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_READY = 2;
    public static final int STATE_PENDING = 3;
    public static final int STATE_SUCCESS = 4;
    public static final int STATE_FAILED = 5;
    public static final int STATE_TIMEOUT = 6;
    public static final int STATE_CANCELLED = 7;
    public static final int STATE_CLOSED = 8;
    
    public SsoSession session; // Session for SSO
    public static volatile SsoCacheManager instance; // Singleton instance
    public int cacheType = -1; // Type of cache
    public boolean cacheEnabled = true; // Flag to enable/disable cache
    public boolean useCache = true; // Flag to use cache
    public String phoneKey; // Key for phone preference


    // Listener interface for session end events
    public interface Listener {
        void onFinished();
    }

    // Singleton accessor
    public static SsoCacheManager getInstance() {
        // Checked again inside the lock so that two threads passing the first check together still
        // create only one instance.
        if (instance == null) {
            synchronized (SsoCacheManager.class) {
                if (instance == null) {
                    instance = new SsoCacheManager();
                }
            }
        }
        return instance;
    }

    public String token; // Cached token
    public String appId; // Cached app id
    /**
     * Clearing session here is what lets startSession begin a new session; the shared ad cache is
     * reset at the same time.
     */
    public Listener listener = new Listener() {
        @Override
        public void onFinished() {
            // Cleanup when session ends
            session = null;
            CacheController.getInstance().reset();

        }
    };


    public void setToken(String token) {
        this.token = token;
    }


    public void setUseCache(boolean useCache) {
        this.useCache = useCache;
    }

    // Get cache enabled state
    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    // Get cache type
    public int getCacheType() {
        return cacheType;
    }


    public final String getCarrier() {
        String carrier = null;
        try {
            // Any failure from the carrier library, including linkage errors, is logged and turns
            // into a null result.
            carrier = CarrierManager.getInstance().getCarrier();
        } catch (Throwable th) {
            Logger.warn(th, "WARNING: Maybe need to upgrade CT");
        }
        return carrier;
    }

    // Getters for appId and token
    public String getAppId() {
        return appId;
    }

    public String getToken() {
        return token;
    }

    // Get phone from shared preferences
    public String getSecurityPhoneFromPrefs() {
        String phone = null;
        try {
            // The key is derived once and kept; it must match the upper-cased encrypted form used
            // when the phone was stored.
            if (TextUtils.isEmpty(phoneKey)) {
                phoneKey = CryptoUtils.encrypt("securityphone");
                phoneKey = phoneKey.toUpperCase();
            }
            // Read phone from SharedPreferences
            SharedPreferences prefs = AppContext.getContext()
                    .getSharedPreferences("ssoconfigs", Context.MODE_PRIVATE);
            // Yields an empty string when no entry exists; null is returned only if something
            // above threw.
            phone = prefs.getString(phoneKey, "");
        } catch (Throwable th) {
            Logger.error(th);
        }
        return phone;
    }

    // Notify session is ready
    public void notifySessionReady() {
        if (null != session) {
            session.onReady();
        }
    }

    // Get cached phone based on network type
    public String getCachedPhone() {
        String phone = null;
        try {
            // Get network type
            final int networkType = NetworkType.getType();
            // Only types 1 and 3 produce a phone; any other network type returns null.
            if (networkType == 1) {
                // Get phone from preferences
                phone = getSecurityPhoneFromPrefs();
            } else if (networkType == 3) {
                // Get carrier
                phone = getCarrier();
            }
        } catch (Throwable th) {
            Logger.error(th);
        }
        return phone;
    }

    // Notify session cancelled
    public void notifySessionCancelled() {
        if (null != session) {
            session.onCancel();
        }
    }

    // Set cache type
    public void setCacheType(int type) {
        this.cacheType = type;
    }

    // Start a new SSO session
    public void startSession(Context context, AuthCallback<AuthInfo> callback, String appId) {
        // Only one session runs at a time; while one is active, later calls are ignored along with
        // their callback and appId.
        if (null == session) {
            session = new SsoSession(cacheEnabled, useCache, callback, listener, appId);
            session.start(context, null);
        }
    }

    // Set cache enabled state
    public void setCacheEnabled(boolean enabled) {
        this.cacheEnabled = enabled;
    }

    // Set app id
    public void setAppId(String id) {
        this.appId = id;
    }

    // Request cache from server
    public void requestCache(String appId, String token, String deviceId, AuthCallback<AuthToken> callback) {
        boolean succeeded = false;
        try {
            Logger.debug("====> request cache " + appId + " , " + deviceId);
            // Call API to get cache
            HashMap data = ApiRequests.requestWithParams(ApiUrls.buildUrl(ApiUrls.TYPE_USED_MOBILE), appId, token);
            Logger.debug("====> response data = " + data);
            // Falls through to the generic failure below when the response is empty or fails the
            // checks inside.
            if (data != null && !data.isEmpty()) {
                // Parse response
                AuthResponse authResponse = new AuthResponse().fromJson(new AuthPageHandler().toJson(data));
                // All three conditions are required; a successful reply missing either the token
                // or the session key counts as a failure.
                if (authResponse.success &&
                        !TextUtils.isEmpty(authResponse.token) &&
                        !TextUtils.isEmpty(authResponse.sessionKey)) {
                    // Create TokenResponse and save to cache
                    AuthToken tokenResponse = new TokenResponse(authResponse);
                    tokenResponse.setDeviceId(deviceId);
                    // The token is stored in ad settings and on this manager before the callback
                    // runs, so the callback already sees it.
                    AdSettings.getInstance().setCachedAd(tokenResponse);
                    this.setToken(authResponse.token);
                    succeeded = true;
                    if (callback != null) {
                        callback.onSuccess(tokenResponse);
                    }
                    return;
                }
            }
        } catch (Throwable th) {
            // Callback gets the cause here unless onSuccess itself threw; each path calls the
            // callback at most once, and only when it is non-null.
            Logger.error(th);
            if (callback != null && !succeeded) {
                callback.onFailure(new AuthException(ErrorCodes.C_CACHE_FAILED, th), "cache");
            }
            return;
        }
        if (callback != null) {
            callback.onFailure(new AuthException(ErrorCodes.C_CACHE_FAILED), "cache");
        }
    }
}
