/*
 * Coordinates one-key login: checks startup errors, the SIM's operator and the server-supplied
 * per-operator config, builds an operator page through PageFactory, then pre-fetches a token,
 * reuses a cached one, or asks the carrier to verify. A pre-fetched token is kept in AdSettings;
 * verify consumes it either by opening an SSO session or by dropping it after carrier
 * verification. Some preVerifyType values also queue a PreVerifyTask that refreshes the cached
 * token in the background. Failures found before a page exists are posted to the main thread, and
 * the setters fan their flags out to the pages chosen by collectPages.
 */
package onekey.auth;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import ads.AdSettings;
import ads.PageFactory;
import app.api.SimStateHelper;
import app.auth.ExceptionUtil;
import app.auth.NetworkType;
import app.auth.TaskExecutor;
import app.context.AppContext;
import app.prefs.MainThreadHandler;
import auth.config.SimConfigHolder;
import auth.error.ErrorCodes;
import auth.exception.AuthException;
import auth.model.AuthInfo;
import auth.token.AuthToken;
import onekey.callback.AuthCallback;
import onekey.log.EventReporter;
import onekey.log.Logger;
import onekey.page.CmccPage;
import onekey.page.CtccPage;
import onekey.page.CuccPage;
import onekey.page.CuccSmsPage;
import onekey.precache.PreVerifyCache;
import onekey.result.ResultStore;
import sso.SsoCacheManager;

public class OneKeyController {
    private final static String TAG = "OneKeyController";

    private EventReporter listener;
    private volatile static OneKeyController instance;
    private volatile boolean useCache = true;

    public static OneKeyController getInstance() {
        // Double-checked locking: the volatile field makes the fully built instance visible to
        // other threads and the lock ensures only one is created.
        if (instance == null) {
            synchronized (OneKeyController.class) {
                if (instance == null) {
                    instance = new OneKeyController();
                }
            }
        }
        return instance;
    }

    public EventReporter getListener() {
        return listener;
    }

    public void setListener(EventReporter listener) {
        this.listener = listener;
    }

    public void preVerify(final AuthCallback<AuthToken> callback, final EventReporter reporter) {
        // The checks run on the shared executor; each failure is posted to the main thread and
        // ends the task, with stage "preVerify" for startup and operator errors and "init" for
        // config problems.
        TaskExecutor.executor.execute(new TaskExecutor.SafeTask() {
            @Override
            public void doWork() {
                AuthException authTaskInitError = ResultStore.a();
                if (authTaskInitError != null) {
                    postFailure(callback, authTaskInitError, "preVerify");
                    return;
                }

                AuthException initDataException = ResultStore.b();
                if (initDataException != null) {
                    postFailure(callback, initDataException, "preVerify");
                    return;
                }

                int simOpt = NetworkType.a();
                // A value of 10 from NetworkType.a() is rejected as an unsupported operator before
                // any config lookup.
                if (simOpt == 10) {
                    AuthException e = new AuthException(ErrorCodes.C_UNSUPPORTED_OPERATOR);
                    postFailure(callback, e, "preVerify");
                    return;
                }
                SimConfigHolder configHolder = PreVerifyCache.v(reporter);
                // A missing config triggers one re-initialisation through SimStateHelper.d(2) and
                // a second lookup; a second null ends with C_INIT_SERVER_ERROR.
                if (configHolder == null) {
                    //attempt re init
                    SimStateHelper.d(2);
                    configHolder = PreVerifyCache.v(reporter);
                    if (configHolder == null) {
                        AuthException e = new AuthException(ErrorCodes.C_INIT_SERVER_ERROR);
                        postFailure(callback, e, "init");
                        return;
                    }
                }
                SimConfigHolder.SimConfig simConfig = configHolder.a(simOpt);
                if (simConfig == null) {
                    AuthException e = new AuthException(ErrorCodes.C_PREVERIFY_CATCH,
                            new Throwable("No configuration for current Sim：" + simOpt));
                    postFailure(callback, e, "init");
                    return;
                }
                String mAppId = simConfig.appKey;
                String mAppSecret = simConfig.signature;
                if (TextUtils.isEmpty(mAppId) || TextUtils.isEmpty(mAppSecret)) {
                    AuthException e = new AuthException(ErrorCodes.C_PREVERIFY_CATCH, new Throwable("AppId or Secret is null"));
                    postFailure(callback, e, "init");
                    return;
                }
                // Unlike verify, no reporter is handed to the page here.
                BaseOneKeyPage page = PageFactory.a(simOpt, mAppId, mAppSecret, null);
                doPreVerifyFromCarrier(callback, page, simConfig.preVerifyType);
            }

            @Override
            public void onError(Throwable e) {
                // Any throwable escaping doWork is wrapped as C_PREVERIFY_CATCH and reported like
                // the other failures.
                AuthException ex = new AuthException(ErrorCodes.C_PREVERIFY_CATCH, e);
                postFailure(callback, ex, "preVerify");
            }
        });
    }

    /**
     * Delivers the failure from a Handler callback via MainThreadHandler.f rather than on the
     * calling thread; callback must be non-null, since it is dereferenced when the message is
     * handled.
     */
    private void postFailure(final AuthCallback callback, final AuthException error, final String stage) {
        MainThreadHandler.f(0, new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                callback.b(error, stage);
                return false;
            }
        });
    }

    public void setUseCache(boolean useCache) {
        this.useCache = useCache;
    }

    public boolean isUseCache() {
        return useCache;
    }

    public void startVerify(final AuthCallback<AuthInfo> callback, final EventReporter reporter) {
        Logger.b("Start verify");
        verify(callback, reporter);
    }

    /**
     * Unlike preVerify this runs on the caller's thread; only failures go through postFailure,
     * while page and SSO calls start directly from here.
     */
    private void verify(final AuthCallback<AuthInfo> callback, final EventReporter reporter) {
        AuthException authTaskInitError = ResultStore.a();
        if (authTaskInitError != null) {
            postFailure(callback, authTaskInitError, "authPageOpend");
            return;
        }
        String operator = AdSettings.getInstance().getOperator();
        // This check sits before ResultStore.b(), so a stale token is dropped even when the later
        // init check fails; an empty stored operator skips it.
        if (!TextUtils.isEmpty(operator)) {
            if (!operator.equals(ExceptionUtil.o())) {
                //The operator has changed, so the cached token is dropped.
                AdSettings.getInstance().setCachedAd(null);
            }
        }
        AuthException initDataException = ResultStore.b();
        if (initDataException != null) {
            postFailure(callback, initDataException, "authPageOpend");
            return;
        }
        int simOpt = NetworkType.a();
        if (simOpt == 10) {
            AuthException e = new AuthException(ErrorCodes.C_UNSUPPORTED_OPERATOR);
            postFailure(callback, e, "authPageOpend");
            return;
        }
        SimConfigHolder configHolder = PreVerifyCache.v(reporter);
        if (configHolder == null) {
            //attempt re init
            SimStateHelper.d(2);
            configHolder = PreVerifyCache.v(reporter);
            if (configHolder == null) {
                AuthException e = new AuthException(ErrorCodes.C_INIT_SERVER_ERROR);
                postFailure(callback, e, "init");
                return;
            }
        }
        SimConfigHolder.SimConfig simConfig = configHolder.a(simOpt);
        if (simConfig == null) {
            AuthException e = new AuthException(ErrorCodes.C_AUTHPAGE_CATCH,
                    new Throwable("No configuration for current Sim：" + simOpt));
            postFailure(callback, e, "init");
            return;
        }
        String mAppId = simConfig.appKey;
        String mAppSecret = simConfig.signature;
        if (TextUtils.isEmpty(mAppId) || TextUtils.isEmpty(mAppSecret)) {
            AuthException e = new AuthException(ErrorCodes.C_AUTHPAGE_CATCH,
                    new Throwable("AppId or Secret is null"));
            postFailure(callback, e, "init");
            return;
        }
        BaseOneKeyPage page = PageFactory.a(simOpt, mAppId, mAppSecret, reporter);
        // Types -1 and 0 ignore any cached token and never pre-fetch; they go straight to carrier
        // verification.
        if (simConfig.preVerifyType == -1 || simConfig.preVerifyType == 0) {
            Logger.b("server forbidden cache,so request carrier for verify");
            doVerifyFromCarrier(callback, page);
            return;
        }
        Logger.b("====> fk verify");
        AuthToken cache = AdSettings.getInstance().getCachedAd();
        // The token is used only if cache.d() is more than 30 000 ms ahead of now; with d() = now
        // + 20 000, 20 000 - 30 000 is negative, so this branch is skipped and a fresh pre-verify
        // runs instead.
        if (cache != null && cache.d() - 30 * 1000L > System.currentTimeMillis()) {
            boolean ifCache = cache.k();
            Logger.b("Has cached access code. is cache: " + ifCache);
            // With k() true the token opens an SSO session; otherwise the page performs carrier
            // verification. The reporter logs d() under "usc" or "upc" respectively.
            if (ifCache) {
                Logger.b("use cache,open fk page");
                if (reporter != null) {
                    reporter.j("usc", String.valueOf(cache.d()));
                }
                PreVerifyCache.g(1);
                PreVerifyCache.x(cache.d());
                String accesstoken = cache.n();
                SsoCacheManager.getInstance().startSession(AppContext.s(), callback, accesstoken);
            } else {
                if (reporter != null) {
                    reporter.j("upc", String.valueOf(cache.d()));
                }
                Logger.b("the cache from carrier preverify,so request verify");
                doVerifyFromCarrier(callback, page);
            }
            return;
        }
        Logger.b("no cache,invokePreVerifyThenVerify");
        // Reached with no cached token or one within 30 s of d(); the pre-fetch result then
        // decides the path.
        preVerifyThenVerify(page, callback, simConfig.preVerifyType);
    }

    /**
     * Fetches a token first and branches on k() as the cached path does; doPreVerifyFromCarrier
     * has already stored the token in AdSettings before this callback runs, and failures arrive
     * with stage "preVerify".
     */
    private void preVerifyThenVerify(final BaseOneKeyPage page, final AuthCallback<AuthInfo> callback, final int preVerifyType) {
        doPreVerifyFromCarrier(new AuthCallback<AuthToken>() {
            @Override
            public void b(AuthException error, String stage) {
                callback.b(error, stage);
            }

            @Override
            public void a(AuthToken authToken) {
                if (authToken.k()) {
                    Logger.b("to fk page");
                    SsoCacheManager.getInstance().startSession(AppContext.s(), callback, authToken.n());
                } else {
                    Logger.b("to op page");
                    doVerifyFromCarrier(callback, page);
                }
            }
        }, page,preVerifyType);
    }

    public boolean isEnabled() {
        return true;
    }

    /**
     * Pages are chosen by collectPages(false), i.e. by ExceptionUtil.a(), not by the stored
     * operator string; the same flag also goes to SsoCacheManager.setUseCache.
     */
    public void setOtherLoginAutoFinishOAuthPage(boolean otherLoginAutoFinishOAuthPage) {
        Logger.b("otherLoginAutoFinishOAuthPage" + otherLoginAutoFinishOAuthPage);
        List<BaseOneKeyPage> protocolPages = collectPages(false);
        if (!protocolPages.isEmpty()) {
            for (BaseOneKeyPage p : protocolPages) {
                p.setOtherLoginFinish(otherLoginAutoFinishOAuthPage);
            }
        }
        SsoCacheManager.getInstance().setUseCache(otherLoginAutoFinishOAuthPage);
    }

    /**
     * The flag is written to each collected page's cacheEnabled and to
     * SsoCacheManager.setCacheEnabled.
     */
    public void setAutoFinishOAuthPage(boolean autoFinishOAuthPage) {
        Logger.b("autoFinishOAuthPage" + autoFinishOAuthPage);
        List<BaseOneKeyPage> protocolPages = collectPages(false);
        if (!protocolPages.isEmpty()) {
            for (BaseOneKeyPage p : protocolPages) {
                p.setCacheEnabled(autoFinishOAuthPage);
            }
        }
        SsoCacheManager.getInstance().setCacheEnabled(autoFinishOAuthPage);
    }

    /**
     * 预拉取取号
     */
    private void doPreverifyFromCache(String accessToken, String operator, AuthCallback<AuthToken> callback, String mAppId, AuthToken cachedAd) {
        Logger.b("doPreverifyFromCache");
        TaskExecutor.executor.execute(new PreVerifyTask(this,accessToken,operator,mAppId,callback,cachedAd));
    }

    /**
     * With true, pages follow the operator string saved in AdSettings: empty or "UNKNOWN" gives
     * all four, a recognised value gives its page or pages, and any other string gives an empty
     * list. With false, ExceptionUtil.a() decides: 1 gives CmccPage, 3 CtccPage, 2 both Cucc
     * pages, anything else all four.
     */
    private List<BaseOneKeyPage> collectPages(boolean debugOnly) {
        List<BaseOneKeyPage> pages = new ArrayList<>();
        if (debugOnly) {
            String operator = AdSettings.getInstance().getOperator();
            if (TextUtils.isEmpty(operator) || "UNKNOWN".equals(operator)) {
                pages.add(CmccPage.u());
                pages.add(CtccPage.y());
                pages.add(CuccPage.r());
                pages.add(CuccSmsPage.t());
            }else{
                if("CMCC".equals(operator)){
                    pages.add(CmccPage.u());
                }else if("CTCC".equals(operator)){
                    pages.add(CtccPage.y());
                }else if("CUCC".equals(operator)){
                    pages.add(CuccPage.r());
                    pages.add(CuccSmsPage.t());
                }
            }
        }else{
            int simOpt = ExceptionUtil.a();
            if(simOpt == 3 || simOpt == 2 || simOpt == 1){
                if(simOpt == 1){
                    pages.add(CmccPage.u());
                }else if(simOpt == 3){
                    pages.add(CtccPage.y());
                }else if(simOpt == 2){
                    pages.add(CuccPage.r());
                    pages.add(CuccSmsPage.t());
                }
            }else{
                pages.add(CmccPage.u());
                pages.add(CtccPage.y());
                pages.add(CuccPage.r());
                pages.add(CuccSmsPage.t());
            }
        }
        return pages;
    }

    /**
     * 刷新OAuth页
     */
    public void refreshOAuthPage() {
        Logger.b("refreshOAuthPage");
        List<BaseOneKeyPage> protocolPages = collectPages(true);
        if (!protocolPages.isEmpty()) {
            for (BaseOneKeyPage p : protocolPages) {
                p.refreshPage();
            }
        }
        SsoCacheManager.getInstance().notifySessionReady();
    }

    /**
     * 手动关闭OAuth页
     */
    public void finishOAuthPage() {
        Logger.b("Start finishOAuthPage.");
        List<BaseOneKeyPage> protocolPages = collectPages(true);
        if (!protocolPages.isEmpty()) {
            for (BaseOneKeyPage p : protocolPages) {
                p.finishPage();
            }
        }
        SsoCacheManager.getInstance().notifySessionCancelled();
    }


    /**
     * 是否启用调试模式
     *
     * @param enabled
     */
    public void setDebugMode(boolean enabled) {
        Logger.b("DebugMode is " + enabled);
        List<BaseOneKeyPage> protocolPages = collectPages(false);
        if (!protocolPages.isEmpty()) {
            for (BaseOneKeyPage p : protocolPages) {
                p.setDebugMode(enabled);
            }
        }
    }

    /**
     * 设置全局超时时间
     *
     * @param timeout
     */
    public void setTimeout(int timeout) {
        Logger.b("timeout is " + timeout);
        List<BaseOneKeyPage> protocolPages = collectPages(false);
        if (!protocolPages.isEmpty()) {
            for (BaseOneKeyPage p : protocolPages) {
                p.setTimeout(timeout);
            }
        }
    }

    public void logUseCache(boolean isDirectClick) {
        Logger.b("useCache is " + isDirectClick);
    }

    /**
     * carrier verify
     */
    private void doVerifyFromCarrier(final AuthCallback<AuthInfo> callback, final BaseOneKeyPage page) {
        Logger.b("doVerifyFromCarrier");
        page.verifyFromCarrier(new AuthCallback<AuthInfo>() {
            @Override
            public void b(AuthException error, String stage) {
                Logger.b(new StringBuilder().append("doVerifyFromCarrier failed: ").append(error.toString()).toString());
                // The cached token is cleared on both outcomes, so after any carrier verification
                // attempt the next verify must pre-fetch again.
                AdSettings.getInstance().setCachedAd(null);
                callback.b(error, stage);
            }

            @Override
            public void a(AuthInfo info) {
                AdSettings.getInstance().setCachedAd(null);
                callback.a(info);
            }
        });
    }

    /**
     * carrier pre verify
     */
    private void doPreVerifyFromCarrier(final AuthCallback<AuthToken> callback, final BaseOneKeyPage page, final int preVerifyType) {
        Logger.b("doPreVerifyFromCarrier");
        page.preVerify(new AuthCallback<AuthToken>() {
            @Override
            public void b(AuthException error, String stage) {
                if (callback != null) {
                    // The page's stage is replaced with "preVerify" whatever it reported.
                    callback.b(error, "preVerify");
                }
                // Types 3, 4 and 6 queue a cache request with no token, callback or fallback, so
                // only a successful result has any effect, by updating AdSettings.
                if (preVerifyType == 4 || preVerifyType == 6||preVerifyType == 3) {
                    String operator = AdSettings.getInstance().getOperator();
                    doPreverifyFromCache(null, operator, null, page.appId, null);
                }
            }

            @Override
            public void a(AuthToken token) {
                // Stored before the callback runs, so a caller reading AdSettings from the
                // callback sees the new token.
                AdSettings.getInstance().setCachedAd(token);
                if (callback != null) {
                    callback.a(token);
                }
                // Types 2, 4 and 7 queue a request carrying the new token; type 4 therefore queues
                // one on both success and failure.
                if (preVerifyType == 2 || preVerifyType == 7||preVerifyType == 4) {
                    // A null token sends an empty string, which PreVerifyTask replaces with
                    // SsoCacheManager's cached phone.
                    String accessToken = token != null ? token.n() : "";
                    String operator = AdSettings.getInstance().getOperator();
                    doPreverifyFromCache(accessToken, operator, null, page.appId, token);
                }
            }
        });
    }
}
