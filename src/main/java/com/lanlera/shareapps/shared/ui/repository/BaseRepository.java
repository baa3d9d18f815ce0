/*
 * Base for repositories. On construction it receives its SharedPref from the app component. Its
 * transformers move emissions onto the io scheduler and end streams at the activity's DESTROY
 * event, using the lifecycle a presenter hands over through setLifecycle.
 */
package com.lanlera.shareapps.shared.ui.repository;

import com.lanlera.shareapps.shared.dagger.DaggerUtil;
import com.lanlera.shareapps.shared.util.SharedPref;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class BaseRepository {

    @Inject
    public SharedPref pref;
    private Observable<ActivityEvent> lifecycle;
    private ObservableTransformer schedulersTransformer;

    public void setLifecycle(Observable<ActivityEvent> lifecycle) {
        this.lifecycle = lifecycle;
    }

    public BaseRepository() {
        DaggerUtil.appComponent().inject(this);

    }

    public <T> ObservableTransformer<T, T> lifecycleAndSchedulers() {
        // Built once and reused; the anonymous class reads the lifecycle field at each apply, so a
        // later setLifecycle still applies to streams composed afterwards.
        if (schedulersTransformer == null) {
            schedulersTransformer = new ObservableTransformer<T, T>() {
                @Override
                public ObservableSource<T> apply(@NonNull Observable<T> observable) {
                    return observable
                            .observeOn(Schedulers.io())
                            .compose(RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY));
                }
            };
        }
        return schedulersTransformer;
    }



    protected <T> Observable<T> lifeCycleAndSchedulersConnectable(
            rx.Observable<T> networkCall) {
        // Converts an RxJava 1 observable to RxJava 2, then applies the same io observeOn and
        // DESTROY binding.
        return RxJavaInterop.toV2Observable(networkCall)
                .observeOn(Schedulers.io())
                .compose(RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY));
    }
}
