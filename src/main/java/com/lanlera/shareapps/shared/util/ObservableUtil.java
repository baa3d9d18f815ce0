package com.lanlera.shareapps.shared.util;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

/**
 * Transformers that report an error instead of letting it reach a subscriber that has no error
 * handler, which would crash the app.
 */
public final class ObservableUtil {

    /**
     * Reports the error and ends the stream quietly.
     */
    public static <T> ObservableTransformer<T, T> handleExceptionIgnoringSubscription() {
        return upstream -> upstream.onErrorResumeNext((Throwable e) -> {
            CrashlyticsUtil.logToCrashlytics(e);
            return Observable.empty();
        });
    }

    /**
     * Reports the error and subscribes to the upstream again, so the stream keeps going.
     */
    public static <T> ObservableTransformer<T, T> handleExceptionKeepingSubscription() {
        return upstream -> upstream.doOnError(CrashlyticsUtil::logToCrashlytics).retry();
    }
}
