/*
 * Carries out the options-dialog actions for the App given by the view's app(): backup, share,
 * launch, store page and system details. Backup and share run as Rx chains that show a loading
 * dialog, copy the APK with BackupUtil and report through a callback. The launch, market and
 * details actions start activities right away. Every action reads the view, so setView must come
 * first.
 */
package com.lanlera.shareapps.ui.main.frag.optionsdialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.lanlera.shareapps.R;
import com.lanlera.shareapps.shared.listener.Callback;
import com.lanlera.shareapps.shared.ui.presenter.BasePresenter;
import com.lanlera.shareapps.shared.util.BackupUtil;
import com.lanlera.shareapps.shared.util.Func;
import com.lanlera.shareapps.shared.util.LogUtil;
import com.lanlera.shareapps.shared.util.MyApp;
import com.lanlera.shareapps.shared.util.ObservableUtil;
import com.lanlera.shareapps.shared.util.ShareUtil;
import com.lanlera.shareapps.ui.main.AppsRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class OptionsPresenter extends BasePresenter<OptionsContract.View, AppsRepository> implements OptionsContract.Presenter {

    /**
     * The context must be the MyApp application, or the cast throws; injection here is what sets
     * the repository.
     */
    public OptionsPresenter(Context context) {
        ((MyApp) context).getAppComponent().inject(this);
    }

    @Inject
    @Override
    public void injectRepository(AppsRepository repository) {
        this.repository = repository;
    }

    public void backupApp(Callback<String> callback) {
        // The empty string only starts the chain, and its value is ignored. BackupUtil.backup
        // returns the saved path, which reaches callback unless the exception handler drops the
        // failure.
        Observable.just("")
                .compose(showLoadingDialog(R.string.backing_up))
                .compose(ioSchedulerObserve())
                .map(s -> {
                    // Logs which thread the chain runs on at this step.
                    LogUtil.d(Thread.currentThread().getName());
                    return s;
                })
                .flatMap(s -> Observable.just(BackupUtil.backup(getView().app().apkPath, getView().app().appName, BackupUtil.BACKUP_FOLDER)))
                .compose(hideLoadingDialog())
                .compose(lifeCycleAndSchedulers())
                .compose(ObservableUtil.handleExceptionIgnoringSubscription())
                .subscribe(s -> callback.call(s));
    }

    public void shareApp(Func func) {
        // Same copy as backupApp, but into the share folder; the copied path is shared before func
        // is called.
        Observable.just("")
                .compose(showLoadingDialog(R.string.preparing))
                .compose(ioSchedulerObserve())
                .flatMap(s -> Observable.just(BackupUtil.backup(getView().app().apkPath, getView().app().appName, BackupUtil.BACKUP_SHARE_FOLDER)))
                .doOnNext(s -> ShareUtil.shareApp(getView().app(), getView().app().appName, s, context()))
                .compose(hideLoadingDialog())
                .compose(lifeCycleAndSchedulers())
                .compose(ObservableUtil.handleExceptionIgnoringSubscription())
                .subscribe(s -> func.call());
    }

    public void launchApp() {
        // An empty package name skips launching, and a null launch intent means the package has no
        // launchable activity.
        if (!"".equals(getView().app().packageName)) {
            try {
                Intent i = context().getPackageManager().getLaunchIntentForPackage(getView().app().packageName);
                if (i != null) {
                    context().startActivity(i);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void openMarket() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The market scheme needs an installed store app; if none can handle it, the exception
            // is caught and printed.
            intent.setData(Uri.parse("market://details?id=" + getView().app().packageName));
            context().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showInstalledAppDetails(String packageName) {
        // Unlike the other actions this start is not wrapped in a try, so a failure here reaches
        // the caller.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package",
                packageName, null);
        intent.setData(uri);
        context().startActivity(intent);
    }


}
