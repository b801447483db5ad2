/*
 * Runs a one-key login. It refuses to start when the device's operator type matches an operator
 * disabled in preferences. Otherwise it asks AuthSdk for a token and turns the SDK's failure,
 * cancel, other-login and success callbacks into the AuthRequest's callbacks, using YJYZResult and
 * YJYZException.
 */
package login.onekey;

import com.out.proxy.yjyz.YJYZResult;
import com.out.proxy.yjyz.exception.YJYZErr;
import com.out.proxy.yjyz.exception.YJYZException;

import app.bridge.InfoMapper;
import app.core.auth.base.error.AuthException;
import app.core.auth.model.TokenInfo;

import requests.AuthRequest;
import sdk.AuthSdk;
import sdk.TokenCallback;
import util.OperatorUtils;

public class OneKeyLoginTask extends AuthBaseTask {

    @Override
    public void execute(final AuthRequest request) throws YJYZException {
        // Flags are reread on every execute, so a change to the stored keys applies from the next
        // attempt.
        loadDisableFlags();

        // 检查运营商支持情况
        if (disableCtcc && OperatorUtils.getOperatorType() == 3) {//电信
            // Example: disableCtcc is true and getOperatorType() returns 3, so
            // C_UNSUPPORTED_OPERATOR is reported and execute returns before any token request; the
            // operator type is only queried when that branch's flag is set.
            if (request.errorCallback != null) {
                request.errorCallback.onError(new YJYZException(YJYZErr.C_UNSUPPORTED_OPERATOR));
            }
            return;
        } else if (disableCucc && OperatorUtils.getOperatorType() == 2) {//联通
            if (request.errorCallback != null) {
                request.errorCallback.onError(new YJYZException(YJYZErr.C_UNSUPPORTED_OPERATOR));
            }
            return;
        } else if (disableCmcc && OperatorUtils.getOperatorType() == 1) {//移动
            if (request.errorCallback != null) {
                request.errorCallback.onError(new YJYZException(YJYZErr.C_UNSUPPORTED_OPERATOR));
            }
            return;
        }

        // Reached only when no disabled operator matched; the outcome arrives later through this
        // callback.
        AuthSdk.requestToken(new TokenCallback() {
            @Override
            public void onFailure(AuthException error) {
                if (request.errorCallback != null) {
                    YJYZException exception;
                    // A mapped code of 0 means no YJYZErr matches, so the SDK message is wrapped
                    // in a plain Throwable instead.
                    final int code = InfoMapper.mapErrorCode(error.getCode());
                    if (code != 0) {
                        if (error.getCause() != null) {
                            // Keeps the SDK error's cause when it has one.
                            exception = new YJYZException(YJYZErr.fromCode(code), error.getCause());
                        } else {
                            exception = new YJYZException(YJYZErr.fromCode(code));
                        }
                    } else {
                        exception = new YJYZException(new Throwable(error.getMessage()));
                    }
                    request.errorCallback.onError(exception);
                }
            }

            @Override
            public void onCancel() {
                if (request.cancelListener != null) {
                    request.cancelListener.onCancel();
                }
            }

            @Override
            public void onOtherLogin() {
                if (request.otherLoginListener != null) {
                    request.otherLoginListener.onOtherLogin();
                }
            }

            @Override
            public void onSuccess(TokenInfo resultModel) {
                // Everything below, including the null-model error, is skipped when resultCallback
                // is null.
                if (request.resultCallback != null) {
                    if (resultModel != null) {
                        String appId = resultModel.getAppId();
                        String accessToken = resultModel.getAccessToken();
                        String operatorType = resultModel.getOperatorType();

                        // The constructor takes appId, operatorType, accessToken in that order,
                        // not the order the getters were read.
                        YJYZResult result = new YJYZResult(appId, operatorType, accessToken);
                        request.resultCallback.onResult(result);
                    } else if (request.errorCallback != null) {
                        // A null model is reported as a failure to obtain the operator access
                        // token.
                        request.errorCallback.onError(new YJYZException(YJYZErr.C_ONE_KEY_OBTAIN_OPERATOR_ACCESS_TOKEN_ERR));
                    }
                }
            }
        });
    }
}
