/*
 * Turns failures from token fetching, login-page launch and pre-verification into the error codes
 * and texts that the caller's callbacks receive. Each remapping path reads the operator from
 * AdSettings, falls back to ExceptionUtil.detectOperator when it is empty and
 * AuthException.skipsOperatorLookup(e) is false, and picks a new code from the incoming code and
 * the operator. handleTokenError and handlePreVerifyError remap only for the one-key callback
 * types and pass e unchanged to others. handlePullUpError hands off to handleTokenError when there
 * is no page callback, in debug mode, or when e is null.
 */
package app.auth;

import android.text.TextUtils;

import ads.AdSettings;
import app.core.verify.base.exception.AuthException;
import app.core.verify.code.ErrorCodes;
import callback.AuthCallback;
import callback.OneKeyAuthCallback;
import callback.OneKeyPreVerifyCallback;
import callback.PageCallback;
import callback.PreVerifyCallback;

/**
 * 错误分发
 *
 */
public class AuthErrorDispatcher {

    /**
     * Converts a token failure into what callback receives. Only OneKeyAuthCallback gets remapped
     * codes; other callbacks, or a null e, receive e as given. A present cause is kept as the new
     * cause; otherwise the original message is appended, and with neither, nothing is reported.
     */
    public static void handleTokenError(AuthCallback callback, AuthException e) {
        // Remapping needs both a one-key callback and a non-null e.
        if (callback instanceof OneKeyAuthCallback && e != null) {
            String operator = AdSettings.getInstance().getOperator();
            if (TextUtils.isEmpty(operator) && !AuthException.skipsOperatorLookup(e)){
                operator = ExceptionUtil.detectOperator();
            }
            // Only these four token-error codes are split by operator. For example, a CU token
            // error under operator "CUCC" with no cause and message "timeout" becomes code
            // 6119168, with the cucc_get_token_err text followed directly by "timeout" and no
            // separator.
            if (e.getCode() == ErrorCodes.C_ONE_KEY_OBTAIN_OPERATOR_ACCESS_TOKEN_ERR.getCode()
                    || e.getCode() == ErrorCodes.C_ONE_KEY_OBTAIN_CM_OPERATOR_ACCESS_TOKEN_ERR.getCode()
                    || e.getCode() == ErrorCodes.C_ONE_KEY_OBTAIN_CU_OPERATOR_ACCESS_TOKEN_ERR.getCode()
                    || e.getCode() == ErrorCodes.C_ONE_KEY_OBTAIN_CT_OPERATOR_ACCESS_TOKEN_ERR.getCode()) {
                // When the operator is none of CMCC, CUCC or CTCC, including an empty or null
                // operator, no branch matches and the callback is not called at all.
                if (TextUtils.equals(operator, "CMCC")) {
                    // A cause is chained as the new exception's cause and e's own message is
                    // dropped; e's message is appended only when there is no cause.
                    if (e.getCause() != null) {
                        callback.onFailure(new AuthException(6119167,
                                ExceptionUtil.getText("cmcc_get_token_err", "cmcc get token err"), e.getCause()));
                    } else if (e.getMessage() != null) {
                        callback.onFailure(new AuthException(6119167,
                                ExceptionUtil.getText("cmcc_get_token_err", "cmcc get token err") + e.getMessage()));
                    }
                } else if (TextUtils.equals(operator, "CUCC")) {
                    if (e.getCause() != null) {
                        callback.onFailure(new AuthException(6119168,
                                ExceptionUtil.getText("cucc_get_token_err", "cucc get token err"), e.getCause()));
                    } else if (e.getMessage() != null) {
                        callback.onFailure(new AuthException(6119168,
                                ExceptionUtil.getText("cucc_get_token_err", "cucc get token err") + e.getMessage()));
                    }

                } else if (TextUtils.equals(operator, "CTCC")) {
                    if (e.getCause() != null) {
                        callback.onFailure(new AuthException(6119169,
                                ExceptionUtil.getText("ctcc_get_token_err", "ctcc get token err"), e.getCause()));
                    } else if (e.getMessage() != null) {
                        callback.onFailure(new AuthException(6119169,
                                ExceptionUtil.getText("ctcc_get_token_err", "ctcc get token err") + e.getMessage()));
                    }
                }
            } else {
                // Every code outside the four token errors takes 6119165 whatever the operator is,
                // so the operator computed above is not used here.
                if (e.getCause() != null) {
                    callback.onFailure(new AuthException(6119165,
                            ExceptionUtil.getText("get_token_err", "get token err"), e.getCause()));
                } else if (e.getMessage() != null) {
                    callback.onFailure(new AuthException(6119165,
                            ExceptionUtil.getText("get_token_err", "get token err") + e.getMessage()));
                }
            }
        } else {
            callback.onFailure(e);
        }
    }

    /**
     * Routes a failure from launching the login page. User actions (another login way, the return
     * button) go to the page callback and, for non-one-key callbacks, to the matching AuthCallback
     * hook. Operator token or access-code failures and unclassified codes go to
     * pageCallback.onError, while configuration, SIM and operator-support failures go to
     * callback.onFailure.
     */
    public static void handlePullUpError(PageCallback pageCallback, AuthCallback callback, AuthException e) {
        // Ready is set before the completion check, so the flag is set even when the callback has
        // already finished and nothing else is reported.
        AdSettings.getInstance().setReady(true);
        if (callback.isCompleted()) {
            return;
        }
        // the user chose another login method
        if (e != null && e.getCode() == 6119152) {
            // One-key callbacks skip onOtherWayLogin. In both user-action branches no onFailure is
            // sent; only the page callback hears of it.
            if (!(callback instanceof OneKeyAuthCallback)) {
                callback.onOtherWayLogin();
            }
            if (pageCallback != null) {
                pageCallback.onError(e.getCode(), ExceptionUtil.getText("other_way_login", "other way login"));
            }
        // the user pressed the return button
        } else if (e != null && e.getCode() == 6119150) {
            if (!(callback instanceof OneKeyAuthCallback)) {
                callback.onReturnClicked();
            }
            if (pageCallback != null) {
                pageCallback.onError(e.getCode(), ExceptionUtil.getText("click_return_button", "click return button"));
            }
        } else if (pageCallback == null) {
            handleTokenError(callback, e);
        } else {
            // Debug mode skips page-level reporting and sends every failure through
            // handleTokenError to the AuthCallback.
            if (AdSettings.getInstance().isDebugMode()) {
                handleTokenError(callback, e);
            } else {
                String operator = AdSettings.getInstance().getOperator();
                if (TextUtils.isEmpty(operator) && !AuthException.skipsOperatorLookup(e)){
                    operator = ExceptionUtil.detectOperator();
                }
                // A null e skips all page routing and goes to handleTokenError, which passes null
                // to callback.onFailure.
                if (e != null) {
                    // This list covers both token and access-code errors, which is wider than the
                    // list in handleTokenError. Example: a CM code under "CMCC" with a cause whose
                    // message is "net down" gives the page 6119147 and the cmcc_pull_up_page_err
                    // text plus " net down", and the AuthCallback gets nothing.
                    if (e.getCode() == ErrorCodes.C_ONE_KEY_OBTAIN_OPERATOR_ACCESS_TOKEN_ERR.getCode()
                            || e.getCode() == ErrorCodes.C_ONE_KEY_OBTAIN_OPERATOR_ACCESS_CODE_ERR.getCode()
                            || e.getCode() == ErrorCodes.C_ONE_KEY_OBTAIN_CT_OPERATOR_ACCESS_CODE_ERR.getCode()
                            || e.getCode() == ErrorCodes.C_ONE_KEY_OBTAIN_CU_OPERATOR_ACCESS_CODE_ERR.getCode()
                            || e.getCode() == ErrorCodes.C_ONE_KEY_OBTAIN_CM_OPERATOR_ACCESS_CODE_ERR.getCode()
                            || e.getCode() == ErrorCodes.C_ONE_KEY_OBTAIN_CM_OPERATOR_ACCESS_TOKEN_ERR.getCode()
                            || e.getCode() == ErrorCodes.C_ONE_KEY_OBTAIN_CU_OPERATOR_ACCESS_TOKEN_ERR.getCode()
                            || e.getCode() == ErrorCodes.C_ONE_KEY_OBTAIN_CT_OPERATOR_ACCESS_TOKEN_ERR.getCode()) {
                        if (TextUtils.equals(operator, "CMCC")) {
                            if (e.getCause() != null) {
                                // Unlike the token path, the cause is not chained. Only its
                                // message text reaches the page, after a space.
                                pageCallback.onError(6119147, ExceptionUtil.getText("cmcc_pull_up_page_err", "cmcc pull up err") + " " + e.getCause().getMessage());
                            } else if (e.getMessage() != null) {
                                pageCallback.onError(6119147, ExceptionUtil.getText("cmcc_pull_up_page_err", "cmcc pull up err") + " " + e.getMessage());
                            }

                        } else if (TextUtils.equals(operator, "CUCC")) {
                            if (e.getCause() != null) {
                                pageCallback.onError(6119148, ExceptionUtil.getText("cucc_pull_up_page_err", "cucc pull up err") + " " + e.getCause().getMessage());
                            } else if (e.getMessage() != null) {
                                pageCallback.onError(6119148, ExceptionUtil.getText("cucc_pull_up_page_err", "cucc pull up err") + " " + e.getMessage());
                            }
                        } else if (TextUtils.equals(operator, "CTCC")) {
                            if (e.getCause() != null) {
                                pageCallback.onError(6119149, ExceptionUtil.getText("ctcc_pull_up_page_err", "ctcc pull up err") + " " + e.getCause().getMessage());
                            } else if (e.getMessage() != null) {
                                pageCallback.onError(6119149, ExceptionUtil.getText("ctcc_pull_up_page_err", "ctcc pull up err") + " " + e.getMessage());
                            }
                        }
                    } else {
                        // These three setup failures go to the AuthCallback rather than the page.
                        // The error's description is placed between the looked-up text and any
                        // message.
                        if (e.getCode() == ErrorCodes.C_ONE_KEY_OBTAIN_OPERATOR_CONFIG_ERR.getCode()) {
                            if (e.getCause() != null) {
                                callback.onFailure(new AuthException(6119141, ExceptionUtil.getText("pull_up_page_err", "pull up err") + " " + ErrorCodes.C_ONE_KEY_OBTAIN_OPERATOR_CONFIG_ERR.getDescription(),
                                        e.getCause()));
                            } else if (e.getMessage() != null) {
                                // Here the message follows the description with no space between
                                // them.
                                callback.onFailure(new AuthException(6119141, ExceptionUtil.getText("pull_up_page_err", "pull up err") + " " + ErrorCodes.C_ONE_KEY_OBTAIN_OPERATOR_CONFIG_ERR.getDescription() + e.getMessage()));
                            }
                        } else if (e.getCode() == ErrorCodes.C_NO_SIM.getCode()) {
                            if (e.getCause() != null) {
                                callback.onFailure(new AuthException(6119142, ExceptionUtil.getText("pull_up_page_err", "pull up err") + " " + ErrorCodes.C_NO_SIM.getDescription(),
                                        e.getCause()));
                            } else if (e.getMessage() != null) {
                                callback.onFailure(new AuthException(6119142, ExceptionUtil.getText("pull_up_page_err", "pull up err") + " " + ErrorCodes.C_NO_SIM.getDescription() + e.getMessage()));
                            }
                        } else if (e.getCode() == ErrorCodes.C_UNSUPPORTED_OPERATOR.getCode()) {
                            // Unsupported operator uses 6119145, the same number the page receives
                            // for unclassified codes below, so only the receiver tells the two
                            // cases apart.
                            if (e.getCause() != null) {
                                callback.onFailure(new AuthException(6119145, ExceptionUtil.getText("pull_up_page_err", "pull up err") + " " + ErrorCodes.C_UNSUPPORTED_OPERATOR.getDescription(),
                                        e.getCause()));
                            } else if (e.getMessage() != null) {
                                callback.onFailure(new AuthException(6119145, ExceptionUtil.getText("pull_up_page_err", "pull up err") + " " + ErrorCodes.C_UNSUPPORTED_OPERATOR.getDescription() + e.getMessage()));
                            }
                        } else {
                            // Any other code reaches the page as 6119145, with no space between
                            // the text and the message.
                            if (e.getCause() != null) {
                                pageCallback.onError(6119145, ExceptionUtil.getText("pull_up_page_err", "pull up err") + e.getCause().getMessage());
                            } else if (e.getMessage() != null) {
                                pageCallback.onError(6119145, ExceptionUtil.getText("pull_up_page_err", "pull up err") + e.getMessage());
                            }
                        }
                    }
                } else {
                    handleTokenError(callback, e);
                }
            }
        }
    }

    /**
     * Remaps pre-verification failures for OneKeyPreVerifyCallback; other callbacks get e
     * unchanged. Nothing is reported once the callback is completed.
     */
    public static void handlePreVerifyError(PreVerifyCallback callback, AuthException e) {
        if (callback.isCompleted()) {
            return;
        }
        if (callback instanceof OneKeyPreVerifyCallback) {
            // Only the access-code branch below depends on this operator.
            String operator = AdSettings.getInstance().getOperator();
            if (TextUtils.isEmpty(operator) && !AuthException.skipsOperatorLookup(e)){
                operator = ExceptionUtil.detectOperator();
            }
            if (e != null) {
                // Only the four access-code errors are split by operator, and an operator outside
                // CMCC, CUCC and CTCC leaves the callback uncalled. Example: a CT access-code
                // error under "CTCC" with no cause and message "x" yields 6119129, with the
                // ctcc_pre_err text directly followed by "x".
                if (e.getCode() == ErrorCodes.C_ONE_KEY_OBTAIN_OPERATOR_ACCESS_CODE_ERR.getCode()
                        || e.getCode() == ErrorCodes.C_ONE_KEY_OBTAIN_CM_OPERATOR_ACCESS_CODE_ERR.getCode()
                        || e.getCode() == ErrorCodes.C_ONE_KEY_OBTAIN_CU_OPERATOR_ACCESS_CODE_ERR.getCode()
                        || e.getCode() == ErrorCodes.C_ONE_KEY_OBTAIN_CT_OPERATOR_ACCESS_CODE_ERR.getCode()) {
                    if (TextUtils.equals(operator, "CMCC")) {
                        if (e.getCause() != null) {
                            callback.onFailure(new AuthException(6119127, ExceptionUtil.getText("cmcc_pre_err", "cmcc pre err"), e.getCause()));
                        } else if (e.getMessage() != null) {
                            callback.onFailure(new AuthException(6119127, ExceptionUtil.getText("cmcc_pre_err", "cmcc pre err") + e.getMessage()));
                        }

                    } else if (TextUtils.equals(operator, "CUCC")) {
                        if (e.getCause() != null) {
                            callback.onFailure(new AuthException(6119128, ExceptionUtil.getText("cucc_pre_err", "cucc pre err"), e.getCause()));
                        } else if (e.getMessage() != null) {
                            callback.onFailure(new AuthException(6119128, ExceptionUtil.getText("cucc_pre_err", "cucc pre err") + e.getMessage()));
                        }
                    } else if (TextUtils.equals(operator, "CTCC")) {
                        if (e.getCause() != null) {
                            callback.onFailure(new AuthException(6119129, ExceptionUtil.getText("ctcc_pre_err", "ctcc pre err"), e.getCause()));
                        } else if (e.getMessage() != null) {
                            callback.onFailure(new AuthException(6119129, ExceptionUtil.getText("ctcc_pre_err", "ctcc pre err") + e.getMessage()));
                        }
                    }
                } else {
                    // Setup failures take the operator-independent codes 6119121, 6119122 and
                    // 6119125. Each text is followed by a space, the error's description, and then
                    // any message with no separator.
                    if (e.getCode() == ErrorCodes.C_ONE_KEY_OBTAIN_OPERATOR_CONFIG_ERR.getCode()) {
                        if (e.getCause() != null) {
                            callback.onFailure(new AuthException(6119121,
                                    ExceptionUtil.getText("pre_err", "pre err") + " " + ErrorCodes.C_ONE_KEY_OBTAIN_OPERATOR_CONFIG_ERR.getDescription(),
                                    e.getCause()));
                        } else {
                            if (e.getMessage() != null) {
                                callback.onFailure(new AuthException(6119121,
                                        ExceptionUtil.getText("pre_err", "pre err") + " " + ErrorCodes.C_ONE_KEY_OBTAIN_OPERATOR_CONFIG_ERR.getDescription() + e.getMessage()));
                            }
                        }
                    } else if (e.getCode() == ErrorCodes.C_NO_SIM.getCode()) {
                        if (e.getCause() != null) {
                            callback.onFailure(new AuthException(6119122,
                                    ExceptionUtil.getText("pre_err", "pre err") + " " + ErrorCodes.C_NO_SIM.getDescription(),
                                    e.getCause()));
                        } else {
                            if (e.getMessage() != null) {
                                callback.onFailure(new AuthException(6119122,
                                        ExceptionUtil.getText("pre_err", "pre err") + " " + ErrorCodes.C_NO_SIM.getDescription() + e.getMessage()));
                            }
                        }
                    } else if (e.getCode() == ErrorCodes.C_UNSUPPORTED_OPERATOR.getCode()) {
                        if (e.getCause() != null) {
                            callback.onFailure(new AuthException(6119125,
                                    ExceptionUtil.getText("pre_err", "pre err") + " " + ErrorCodes.C_UNSUPPORTED_OPERATOR.getDescription(),
                                    e.getCause()));
                        } else {
                            if (e.getMessage() != null) {
                                callback.onFailure(new AuthException(6119125,
                                        ExceptionUtil.getText("pre_err", "pre err") + " " + ErrorCodes.C_UNSUPPORTED_OPERATOR.getDescription() + e.getMessage()));
                            }
                        }
                    // pre-verification timed out
                    } else if (e.getCode() == 6119124) {
                        // The timeout keeps its own code and carries only the looked-up text. The
                        // cause and message of e are dropped, and this branch fires even when both
                        // are null.
                        callback.onFailure(new AuthException(6119124,
                                ExceptionUtil.getText("preverify_timeout", "preverify timeout")));
                    } else {
                        // All other codes fall back to 6119125, the same code as an unsupported
                        // operator but without a description.
                        if (e.getCause() != null) {
                            callback.onFailure(new AuthException(6119125,
                                    ExceptionUtil.getText("pre_err", "pre err"), e.getCause()));
                        } else if (e.getMessage() != null) {
                            callback.onFailure(new AuthException(6119125,
                                    ExceptionUtil.getText("pre_err", "pre err") + e.getMessage()));
                        }
                    }
                }
            } else {
                // A null e is passed on as null to the one-key callback.
                callback.onFailure(e);
            }
        } else {
            callback.onFailure(e);
        }
    }
}
