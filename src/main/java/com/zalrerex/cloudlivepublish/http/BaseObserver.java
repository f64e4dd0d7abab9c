/*
 * Ties each RxJava subscription to the shared CompositeDisposable from ApiService. onSubscribe
 * adds the subscription, and onError or onComplete removes it, so the container holds only streams
 * still running. Subclasses override onNext to handle values. When the container is null, nothing
 * is tracked or removed.
 */
package com.zalrerex.cloudlivepublish.http;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * RxJava observer that keeps its subscription in the shared CompositeDisposable
 * until the stream completes or fails.
 */
public abstract class BaseObserver<T> implements Observer<T> {
    /**
     * Kept only so the terminal callbacks can remove this exact subscription from the shared
     * container; it is left unset if the container was null at subscribe time.
     */
    private Disposable disposable;

    @Override
    public void onSubscribe(Disposable d) {
        CompositeDisposable compositeDisposable = ApiService.getCompositeDisposable();
        if(compositeDisposable != null) {
            this.disposable = d;
            compositeDisposable.add(d);
        }
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        CompositeDisposable compositeDisposable = ApiService.getCompositeDisposable();
        if(compositeDisposable != null) {
            compositeDisposable.remove(disposable);
            disposable = null;
        }
    }

    @Override
    public void onComplete() {
        CompositeDisposable compositeDisposable = ApiService.getCompositeDisposable();
        if(compositeDisposable != null) {
            compositeDisposable.remove(disposable);
            disposable = null;
        }
    }
}
