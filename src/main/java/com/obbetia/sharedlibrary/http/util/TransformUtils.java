package com.obbetia.sharedlibrary.http.util;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TransformUtils {
    /**
     * The call runs on an io thread; its result arrives on Android's main thread.
     */
    public static <T> Observable.Transformer<T, T> defaultSchedulers() {
        return observable -> observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
