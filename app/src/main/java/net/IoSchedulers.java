package net;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Transformers for the request chains: the request runs on the io scheduler and its answer is
 * delivered on the main thread. The int of retry(n), io(n), ioMain(n), applySchedulers(n) and
 * handleResultCode(n) is how many times a request that failed on the network is sent again.
 */
public class IoSchedulers {

    public static <T> ObservableTransformer<T, T> io() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> io(int retryTimes) {
        return retry(retryTimes);
    }

    public static <T> ObservableTransformer<T, T> ioMain() {
        return io();
    }

    public static <T> ObservableTransformer<T, T> ioMain(int retryTimes) {
        return retry(retryTimes);
    }

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return io();
    }

    public static <T> ObservableTransformer<T, T> applySchedulers(int retryTimes) {
        return retry(retryTimes);
    }

    public static <T> ObservableTransformer<T, T> defaultTransformer() {
        return io();
    }

    public static <T> ObservableTransformer<T, T> handleResult() {
        return io();
    }

    public static <T> ObservableTransformer<T, T> handleResultCode(int retryTimes) {
        return retry(retryTimes);
    }

    /**
     * Only network failures are sent again; an answer the server gave is never repeated.
     */
    public static <T> ObservableTransformer<T, T> retry(int retryTimes) {
        return upstream -> upstream.retry(retryTimes, e -> e instanceof IOException)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The request is sent after the given delay in milliseconds, and is sent and finished even when
     * the screen that asked for it is closed first (cache keeps it running); only the answer is
     * then no longer delivered.
     */
    public static <T> ObservableTransformer<T, T> applySchedulersDelayed(int delayMillis) {
        return upstream -> upstream.delaySubscription(delayMillis, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .cache()
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A request with no answer after the given number of seconds fails.
     */
    public static <T> ObservableTransformer<T, T> timeout(int seconds) {
        return upstream -> upstream.timeout(seconds, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
