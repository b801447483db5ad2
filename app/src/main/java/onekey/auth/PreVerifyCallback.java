/*
 * Receives the result of a background cache request started by PreVerifyTask: a success replaces
 * the token in AdSettings and is forwarded, while a failure is logged and turned into a success
 * call carrying the task's earlier token, which may be null.
 */
package onekey.auth;

import auth.exception.AuthException;
import auth.token.AuthToken;
import ads.AdSettings;
import onekey.callback.AuthCallback;
import onekey.log.Logger;

class PreVerifyCallback implements AuthCallback<AuthToken> {

    final PreVerifyTask task;

    PreVerifyCallback(PreVerifyTask task) {
        this.task = task;
    }

    @Override
    public void b(AuthException error, String stage) {
        Logger.d(error, "preverify from cache failed");
        if (task.callback != null) {
            task.callback.a(task.cache);
        }
    }

    @Override
    public void a(AuthToken access) {
        Logger.b("preverify from cache success");
        AdSettings.getInstance().setCachedAd(access);
        if (task.callback != null) {
            task.callback.a(access);
        }
    }
}
