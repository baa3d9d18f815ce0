/*
 * Base of every presenter: it keeps the view through a weak reference, shares the activity
 * lifecycle with its repository, and supplies reusable RxJava transformers for threading,
 * lifecycle binding and loading dialogs. A subclass must receive its repository before
 * setLifecycle runs, because setLifecycle forwards the stream to it. The lifecycle field is read
 * when a transformer is applied, so lifeCycleAndSchedulers needs setLifecycle to have been called
 * first.
 */
package com.lanlera.shareapps.shared.ui.presenter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.StringRes;

import com.lanlera.shareapps.shared.ui.repository.BaseRepository;
import com.lanlera.shareapps.shared.ui.view.BaseView;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

/**
 * Base presenter of the MVP pattern: handles user requests and updates the view.
 */
public abstract class BasePresenter<V extends BaseView, RE extends BaseRepository> {
    protected WeakReference<V> view;
    private Observable<ActivityEvent> lifecycle;
    /**
     * Nothing in this class assigns it; subclasses fill it, and setLifecycle dereferences it.
     */
    protected RE repository;

    public V getView() {
        return view.get();
    }

    public void setView(V view) {
        this.view = new WeakReference<>(view);
    }

    protected Context context() {
        return getView().context();
    }

    /**
     * override this method to get data from calling activity or fragment
     */
    public void intentData(Bundle data) {
    }

    public void init() {
    }

    public void setLifecycle(Observable<ActivityEvent> lifecycle) {
        this.lifecycle = lifecycle;
        // Gives the repository the same stream so that its own transformers also end at DESTROY;
        // this throws NullPointerException if repository is still null.
        repository.setLifecycle(lifecycle);
    }

    protected <T> ObservableTransformer<T, T> showLoadingDialog(@StringRes int mess) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(@NonNull Observable<T> observable) {
                // Switching to the main thread first lets doOnNext touch the dialog. The dialog is
                // shown on each item, not at subscription, so a stream of three items shows it
                // three times and an empty stream never shows it.
                return observable.compose(mainSchedulerObserve()).doOnNext(new Consumer<T>() {
                    @Override
                    public void accept(T o) throws Exception {
                        getView().showLoadingDialog(context().getString(mess));
                    }
                });
            }
        };
    }

    /**
     * Hides the dialog on every item, on error and on completion, all on the main thread.
     */
    protected <T> ObservableTransformer<T, T> hideLoadingDialog() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(@NonNull Observable<T> observable) {
                return observable.compose(mainSchedulerObserve())
                        .doOnNext(new Consumer<T>() {
                            @Override
                            public void accept(T o) throws Exception {
                                getView().hideLoadingDialog();
                            }
                        }).doOnError(new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                getView().hideLoadingDialog();
                            }
                        }).doOnComplete(() -> getView().hideLoadingDialog());
            }
        };
    }

    protected <T> ObservableTransformer<T, T> lifeCycleAndSchedulers() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(@NonNull Observable<T> observable) {
                // subscribeOn moves the source's work to io wherever it sits, while observeOn
                // hands items to the main thread; the DESTROY binding completes the stream when
                // the activity is destroyed.
                return observable
                        .subscribeOn(Schedulers.io())
                        .compose(mainSchedulerObserve())
                        .compose(RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY));
            }
        };
    }

    protected <T> ObservableTransformer<T, T> mainSchedulerSubscribe() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(@NonNull Observable<T> upstream) {
                // Uses observeOn despite the name, so it behaves like mainSchedulerObserve: only
                // the downstream moves to the main thread.
                return upstream.observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    protected <T> ObservableTransformer<T, T> ioSchedulerSubscribe() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(@NonNull Observable<T> observable) {
                // Only the subscription and upstream work move to io; with no observeOn,
                // subscribers get items on the emitting thread.
                return observable.subscribeOn(Schedulers.io());
            }
        };
    }


    protected <T> ObservableTransformer<T, T> mainSchedulerObserve() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(@NonNull Observable<T> observable) {
                return observable.observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    protected <T> ObservableTransformer<T, T> ioSchedulerObserve() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(@NonNull Observable<T> observable) {
                // Moves only the operators below this point to io; upstream keeps its thread.
                return observable.observeOn(Schedulers.io());
            }
        };
    }

    /**
     * implemented by subclasses to receive their repository
     */
    public abstract void injectRepository(RE repo);

}
