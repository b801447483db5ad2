package net;

import io.reactivex.observers.DisposableObserver;
import retrofit2.HttpException;

/**
 * Observer of one backend call. A server answer with a failure code reaches onFail with the
 * server's code and message; a failure to reach or read the server reaches onFail with a fixed
 * text, the HTTP status (or -1) and isNetError true.
 */
public abstract class ApiCallback<T> extends DisposableObserver<T> {
    private static final String NET_ERROR_MSG = "网络连接异常，请稍后重试";

    public abstract void onFail(String msg, int code, boolean isNetError);

    public abstract void onSuccess(T data);

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ApiException) {
            onFail(e.getMessage(), ((ApiException) e).getCode(), false);
        } else if (e instanceof HttpException) {
            onFail(NET_ERROR_MSG, ((HttpException) e).code(), true);
        } else {
            // IOException, a body that is no envelope, or anything else on the way.
            onFail(NET_ERROR_MSG, -1, true);
        }
    }

    @Override
    public void onComplete() {
    }
}
