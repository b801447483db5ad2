/*
 * Drives one login attempt: start lets a caller fill a RequestBuilder, wraps it in an AuthRequest,
 * installs a page event adapter on AuthSdk that turns each page event into a numeric code for the
 * request's eventCallback, then hands the request to the subclass's execute. A YJYZException
 * thrown by execute on this thread goes to the request's errorCallback instead of the caller. The
 * setters push settings into AuthSdk through static calls and return self, so they can be chained
 * before start.
 */
package login.onekey;

import com.out.proxy.yjyz.exception.YJYZException;

import app.bridge.InfoMapper;
import auth.model.AuthInfo;
import app.login.ui.LoginPageConfig;
import app.login.ui.LoginPageConfig2;

import requests.AuthRequest;
import requests.RequestBuilder;
import sdk.AuthSdk;
import sdk.PageEventAdapter;
import setup.RequestConfigurer;

/**
 * V is the concrete subclass type, so the chained setters return the subclass itself.
 */
public abstract class AuthBuilder<V extends AuthBuilder<V>> {
    public LoginPageConfig config;
    public LoginPageConfig2 config2;

    /**
     * Set once in the constructor by an unchecked cast of this, which holds only when a subclass
     * passes its own type as V.
     */
    public V self;

    public AuthBuilder() {
        self = (V) this;
    }

    /**
     * Called by start only after the event adapter is installed; results are reported through the
     * request's callbacks, not returned.
     */
    public abstract void execute(final AuthRequest request) throws YJYZException;

    /**
     * One flag drives both debug mode and logging, and neither is stored on this builder.
     */
    public V setDebugMode(final boolean isDebugMode) {
        AuthSdk.setDebugMode(isDebugMode);
        AuthSdk.setLogEnabled(isDebugMode);
        return self;
    }

    public final void start(final RequestConfigurer callback) {
        final RequestBuilder builder = new RequestBuilder();
        // A null configurer is allowed and gives a request built from a default RequestBuilder.
        if (callback != null) {
            callback.configure(builder);
        }
        final AuthRequest request = new AuthRequest(builder);
        // Forward each page event to the request's event callback as a numeric code
        AuthSdk.setPageEventAdapter(new PageEventAdapter() {
            @Override
            public void onRegister(EventRegistry registrar) {
                // Codes sent: 1 page opened, 2 closed, 3 login clicked, 4 other login, 5
                // agreement, 6 privacy, 7 back, 8 custom view.
                registrar.setPageOpenedListener(new PageOpenedListener() {
                    @Override
                    public void onEvent() {
                        // eventCallback is read each time an event fires, so the event is dropped
                        // while it is null.
                        if (request.eventCallback != null) {
                            request.eventCallback.onEvent(1);
                        }
                    }
                });
                registrar.setPageClosedListener(new PageClosedListener() {
                    @Override
                    public void onEvent() {
                        if (request.eventCallback != null) {
                            request.eventCallback.onEvent(2);
                        }
                    }
                });
                registrar.setLoginClickedListener(new LoginClickedListener() {
                    @Override
                    public void onEvent() {
                        if (request.eventCallback != null) {
                            request.eventCallback.onEvent(3);
                        }
                    }
                });

                registrar.setOtherLoginClickedListener(new OtherLoginClickedListener() {
                    @Override
                    public void onEvent() {
                        if (request.eventCallback != null) {
                            request.eventCallback.onEvent(4);
                        }
                    }
                });
                registrar.setAgreementClickedListener(new AgreementClickedListener() {
                    @Override
                    public void onEvent() {
                        if (request.eventCallback != null) {
                            request.eventCallback.onEvent(5);
                        }
                    }
                });
                registrar.setPrivacyClickedListener(new PrivacyClickedListener() {
                    @Override
                    public void onEvent() {
                        if (request.eventCallback != null) {
                            request.eventCallback.onEvent(6);
                        }
                    }
                });
                registrar.setBackClickedListener(new BackClickedListener() {
                    @Override
                    public void onEvent() {
                        if (request.eventCallback != null) {
                            request.eventCallback.onEvent(7);
                        }
                    }
                });
                registrar.setCustomViewClickedListener(new CustomViewClickedListener() {
                    @Override
                    public void onEvent() {
                        if (request.eventCallback != null) {
                            request.eventCallback.onEvent(8);
                        }
                    }
                });
                registrar.setLoginStateListener(new LoginStateListener() {
                    @Override
                    public void onEvent(boolean isLogin) {
                        if (request.eventCallback != null) {
                            // Login state false sends 9, true sends 10.
                            if (!isLogin) {
                                request.eventCallback.onEvent(9);
                            } else {
                                request.eventCallback.onEvent(10);
                            }
                        }
                    }
                });
            }
        });
        // Only exceptions thrown during this call are caught; failures reported later arrive
        // through the task's own callbacks.
        try {
            execute(request);
        } catch (YJYZException e) {
            // With no errorCallback the exception is dropped and start returns normally.
            if (request.errorCallback != null) {
                request.errorCallback.onError(e);
            }
        }
    }

    /**
     * Secondary info comes from config and primary info from config2; neither the config nor the
     * config2 field is written here.
     */
    public V setConfig(LoginPageConfig config, LoginPageConfig2 config2) {
        final AuthInfo info = InfoMapper.buildSecondaryInfo(config);
        AuthSdk.setPrimaryInfo(InfoMapper.buildPrimaryInfo(config2));

        AuthSdk.setSecondaryInfo(info);
        return self;
    }
}
