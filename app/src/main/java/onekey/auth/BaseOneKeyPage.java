/*
 * Base for operator-specific login pages: holds the app id, secret, flags and storage that
 * subclasses share, and supplies a pre-verify entry point that moves work off the main thread and
 * retries a failed request once. Subclasses supply the request itself (requestPreVerify), carrier
 * verification, and page refresh, close and timeout handling, while OneKeyController pushes flag
 * changes to the pages it collects.
 */
package onekey.auth;

import android.content.Context;
import android.os.Looper;

import app.context.AppContext;
import app.prefs.ServiceProxy;
import auth.exception.AuthException;
import auth.model.AuthInfo;
import auth.token.AuthToken;
import onekey.callback.AuthCallback;
import onekey.log.EventReporter;
import onekey.log.Logger;
import onekey.precache.PreVerifyCache;

public abstract class BaseOneKeyPage {
    private static final String BASE_TAG = "AbstractOneKey";

    protected Context context;
    protected String appId;
    protected String appSecret;

    protected AuthCallback<AuthInfo> callback;

    protected boolean cacheEnabled = true;

    protected boolean otherLoginFinish = true;

    public void setOtherLoginFinish(boolean otherLoginFinish) {
        this.otherLoginFinish = otherLoginFinish;
    }

    private boolean isDebugMode = false;

    protected ServiceProxy sdkStorage;
    protected EventReporter listener;
    /**
     * Allows a single retry; being private and only decremented in preVerifyWithRetry, once used,
     * every later failure on this instance goes straight to the caller.
     */
    private int retryCount = 1;

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    /**
     * Both the context and the storage come from the application-wide context, so a page can be
     * built without a Context argument.
     */
    public BaseOneKeyPage() {
        context = AppContext.s();
        sdkStorage = ServiceProxy.getInstance(AppContext.s());
    }

    // 触发PreVerify
    public void preVerify(final AuthCallback<AuthToken> callback){
        // On the main thread the request runs on a new PreVerifyThread so the caller is not
        // blocked; on any other thread it runs synchronously on the calling thread.
        if(Looper.getMainLooper() == Looper.myLooper()){
            new PreVerifyThread(){
                @Override
                public void a() {
                    preVerifyWithRetry(callback);
                }
            }.start();
        }else{
            preVerifyWithRetry(callback);
        }
    }

    void setDebugMode(boolean enabled){
        isDebugMode = enabled;
    }

    private void preVerifyWithRetry(final AuthCallback<AuthToken> callback){
        requestPreVerify(new AuthCallback<AuthToken>() {
            @Override
            public void b(AuthException error, String stage) {
                // With a null callback a failure is dropped without using the retry.
                if(callback != null){
                    if(retryCount > 0){
                        --retryCount;
                        Logger.b("retry preVerify");
                        // The retry re-enters preVerify rather than preVerifyWithRetry, so it
                        // again moves to a worker thread if this callback was invoked on the main
                        // thread.
                        preVerify(callback);
                    }else{
                        callback.b(error,stage);
                    }
                }
            }

            @Override
            public void a(AuthToken authToken) {
                if(callback != null){
                    callback.a(authToken);
                }
            }
        });
    }

    public void setSystemAppId(String appId) {
        Logger.b("System appId : " + appId);
        PreVerifyCache.m.set(appId);
    }

    /**
     * Implementations must report through the given callback, b on failure and a on success; the
     * retry only happens when b is called.
     */
    public abstract void requestPreVerify(AuthCallback<AuthToken> callback);

    public void setListener(EventReporter listener) {
        this.listener = listener;
    }

    public void setCacheEnabled(boolean enabled) {
        this.cacheEnabled = enabled;
    }

    protected abstract void verifyFromCarrier(AuthCallback<AuthInfo> callback);

    public abstract void refreshPage();

    public abstract void finishPage();

    public abstract void setTimeout(int timeout);
}
