/*
 * Presenter for the apps screen. It loads the app list in the background behind a loading dialog
 * and passes it to a callback. It also turns typing in a search box into filter calls on the
 * adapter. The constructor injects the repository through the application's component.
 */
package com.lanlera.shareapps.ui.main;

import android.content.Context;
import android.widget.EditText;
import android.widget.Filterable;

import com.lanlera.shareapps.R;
import com.lanlera.shareapps.shared.listener.Callback;
import com.lanlera.shareapps.shared.ui.presenter.BasePresenter;
import com.lanlera.shareapps.shared.util.MyApp;
import com.lanlera.shareapps.shared.util.ObservableUtil;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class AppsPresenter extends BasePresenter<AppsContract.View, AppsRepository>
        implements AppsContract.Presenter {

    /**
     * AppsPresenter_MembersInjector calls this with the provided repository, so repository is set
     * by the time the constructor returns.
     */
    @Inject
    @Override
    public void injectRepository(AppsRepository repo) {
        this.repository = repo;
    }

    /**
     * context must be the MyApp application object; any other Context fails the cast.
     */
    public AppsPresenter(Context context) {
        ((MyApp) context).getAppComponent().inject(this);
    }

    @Override
    public void loadApps(Callback<List<App>> onSuccess) {

        // The empty string only starts the chain. repository.loadApps() reads the apps while it
        // builds its Observable, so calling it inside flatMap places that work after
        // ioSchedulerObserve in the chain rather than on the caller's thread. The dialog is hidden
        // once the list arrives.
        Observable.just("")
                .compose(showLoadingDialog(R.string.loading_apps))
                .compose(ioSchedulerObserve())
                .flatMap(trigger -> repository.loadApps())
                .compose(hideLoadingDialog())
                .compose(lifeCycleAndSchedulers())
                .compose(ObservableUtil.handleExceptionIgnoringSubscription())
                .subscribe(onSuccess::call);
    }

    /**
     * textChanges first emits the box's current text, so after the pause the filter also runs once
     * on the existing text; an empty box then shows every app.
     */
    public Disposable search(EditText et, Filterable filterable) {

        // Runs the filter only after typing pauses for 200 ms, and lowercases the text because
        // CustomFilter lowercases only app names. An empty box shows every app. The caller
        // disposes the search when it hands the box to a new filterable.
        return RxTextView.textChanges(et)
                .debounce(200, TimeUnit.MILLISECONDS)
                .map(Object::toString)
                .map(String::toLowerCase)
                .compose(lifeCycleAndSchedulers())
                .compose(ObservableUtil.handleExceptionKeepingSubscription())
                .subscribe(charSequence -> filterable.getFilter().filter(charSequence));
    }
}
