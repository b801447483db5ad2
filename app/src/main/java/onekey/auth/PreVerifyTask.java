/*
 * Background job that asks SsoCacheManager for a cached token for an app and operator, handing
 * itself to a PreVerifyCallback that reads its callback and fallback token. The given access token
 * is sent as the phone argument; when it is null or empty, SsoCacheManager's stored phone is sent
 * instead.
 */
package onekey.auth;

import android.text.TextUtils;

import app.auth.TaskExecutor;
import auth.token.AuthToken;
import onekey.callback.AuthCallback;
import sso.SsoCacheManager;

public class PreVerifyTask extends TaskExecutor.SafeTask{
    final String token;
    final String operator;
    final String appId;
    final AuthCallback<AuthToken> callback;
    final AuthToken cache;
    final OneKeyController controller;

    public PreVerifyTask(OneKeyController controller, String accessToken, String operator, String appId, AuthCallback<AuthToken> callback, AuthToken cachedAd){
        this.controller = controller;
        this.token = accessToken;
        this.operator = operator;
        this.appId = appId;
        this.callback = callback;
        this.cache = cachedAd;
    }

    @Override
    public void doWork() {
        String cachedPhone = token;
        if (TextUtils.isEmpty(cachedPhone)) {
            cachedPhone = SsoCacheManager.getInstance().getCachedPhone();
        }
        SsoCacheManager.getInstance().requestCache(appId, cachedPhone, operator, new PreVerifyCallback(this));
    }
}
