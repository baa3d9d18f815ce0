/*
 * Holds a weakly referenced view and an activity lifecycle stream for a helper that is not a
 * presenter. Its transformer runs upstream work on the io scheduler and ends the stream at the
 * activity's DESTROY event. setView must run before getView or context, and setLifecycle must run
 * before the transformer is applied.
 */
package com.lanlera.shareapps.shared.ui.observer;

import android.content.Context;

import com.lanlera.shareapps.shared.ui.view.BaseView;
import com.lanlera.shareapps.shared.util.SharedPref;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

public class BaseObserver<V extends BaseView> {
    protected SharedPref pref;
    /**
     * Weak so this object never keeps the view alive; getView returns null once the view is
     * collected.
     */
    protected WeakReference<V> view;
    private Observable<ActivityEvent> lifecycle;

    public V getView() {
        return view.get();
    }

    public void setView(V view) {
        this.view = new WeakReference<>(view);
    }

    protected Context context() {
        return getView().context();
    }



    public void setLifecycle(Observable<ActivityEvent> lifecycle) {
        this.lifecycle = lifecycle;
    }


    protected <T> ObservableTransformer<T, T> lifecycleAndSchedulers() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(@NonNull Observable<T> observable) {
                return observable
                        .subscribeOn(Schedulers.io())
                        .compose(RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY));
            }
        };
    }

    public void init() {

    }

    public void unregister() {

    }


}
