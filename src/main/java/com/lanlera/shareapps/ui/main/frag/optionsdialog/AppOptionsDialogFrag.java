/*
 * Dialog for one selected app: it shows the app's name, package, size and icon, and routes the
 * seven buttons to the presenter, to an uninstall flow, or to dismissal. newInstance must set app
 * and position before the view binds, since bindUi reads app straight away. The presenter reads
 * the app back through app(). A confirmed uninstall returns through onActivityResult, which posts
 * the row position on the event bus for the app list to remove. The backup, close and share
 * buttons also show an interstitial.
 */
package com.lanlera.shareapps.ui.main.frag.optionsdialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanlera.shareapps.R;
import com.lanlera.shareapps.shared.ads.AdsManager;
import com.lanlera.shareapps.shared.dagger.DaggerUtil;
import com.lanlera.shareapps.shared.ui.dialog.ConfirmDialogFrag;
import com.lanlera.shareapps.shared.ui.eventbus.Event;
import com.lanlera.shareapps.shared.ui.eventbus.EventBusObj;
import com.lanlera.shareapps.shared.ui.eventbus.EventBusUtil;
import com.lanlera.shareapps.shared.ui.frag.BaseDialogFrag;
import com.lanlera.shareapps.ui.main.App;

import javax.inject.Inject;

public class AppOptionsDialogFrag extends BaseDialogFrag<OptionsPresenter> implements OptionsContract.View {

    /**
     * Held only in a field, not in fragment arguments, so a recreated instance starts with null.
     */
    private App app;

    /**
     * Row of this app in the list; posted back after uninstall so the list can drop that row.
     * Defaults to 0 if never set.
     */
    private int position;

    @Inject
    AdsManager adsManager;

    /**
     * Matched in onActivityResult to tell the uninstall result apart from other results.
     */
    private static final int UNINSTALL_APP_REQUEST_CODE = 5;

    public void setApp(App app) {

        this.app = app;
    }

    public static AppOptionsDialogFrag newInstance(App app, int position) {

        // Both values go into fields on the new instance, so they last only as long as this
        // object.
        AppOptionsDialogFrag frag = new AppOptionsDialogFrag();
        frag.setApp(app);
        frag.setPosition(position);

        return frag;
    }

    @Override
    public int resourceLayout() {
        return R.layout.frag_dialog_app_options;
    }

    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_package)
    TextView tv_package;
    @BindView(R.id.tv_size)
    TextView tv_size;

    @Override
    protected void bindUi() {
        // Requires setApp to have been called before the view is bound, or reading app throws a
        // NullPointerException. A dialog that the system restores without its app closes in
        // onActivityCreated.
        tv_name.setText(app.appName);
        tv_package.setText(app.packageName);
        iv_icon.setImageDrawable(app.icon());
        tv_size.setText(app.appSize);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (app == null)
            dismiss();
    }

    @Override
    protected void doOnViewCreated() {

    }

    @Override
    protected void initDagger() {
        DaggerUtil.appComponent().inject(this);
    }

    @Override
    @Inject
    public void injectPresenter(OptionsPresenter presenter) {
        this.presenter = presenter;
        this.presenter.setView(this);
    }

    @OnClick({R.id.btn_open, R.id.btn_uninstall, R.id.btn_backup, R.id.btn_detail, R.id.btn_openInMarket, R.id.btn_close, R.id.btn_share})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_open:
                // Launching is left to the presenter, which does nothing when the package name is
                // empty or has no launch intent; the dialog closes either way.
                presenter.launchApp();
                dismiss();
                break;
            case R.id.btn_uninstall:

                // Uninstall starts only after the user confirms. Its result arrives in
                // onActivityResult under request code 5, RESULT_OK only when the app was removed.
                ConfirmDialogFrag.newInstance(getString(R.string.confirm_uninstall, app.appName), isYes -> {
                    if (isYes) {
                        Intent intent = new Intent(Intent.ACTION_DELETE);
                        intent.setData(Uri.parse("package:" + app.packageName));
                        intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
                        startActivityForResult(intent, UNINSTALL_APP_REQUEST_CODE);
                    }
                }).show(getContext());

                break;
            case R.id.btn_backup:
                // The message, interstitial and dismiss run only inside the success callback with
                // the backup path, so the dialog stays open while the copy runs.
                presenter.backupApp(apkPath -> {

                    showMessageDialog(getString(R.string.backup_toast_successful) + ": " + apkPath);

                    adsManager.displayInterstitial();

                    dismiss();
                });
                break;
            case R.id.btn_detail:
                // The package name is passed in here, while the other presenter calls read the app
                // through app().
                presenter.showInstalledAppDetails(app.packageName);
                dismiss();
                break;
            case R.id.btn_openInMarket:
                presenter.openMarket();
                dismiss();
                break;
            case R.id.btn_close:
                // Closing also shows the interstitial prepared by AppsFrag.
                adsManager.displayInterstitial();
                dismiss();
                break;
            case R.id.btn_share:
                // The interstitial is shown right away, and the dialog closes only once the share
                // callback fires.
                presenter.shareApp(() -> {
                    dismiss();
                });

                adsManager.displayInterstitial();

                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A successful uninstall shows the message, posts UNINSTALLED_APP with position, and
        // closes the dialog. A cancelled or failed one leaves the dialog as it is.
        if (requestCode == UNINSTALL_APP_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The message is built before dismiss, while app and the context are still available.
            showMessageDialog(getString(R.string.uninstalled_app, app.appName));

            // AppsFrag.uninstalledApp receives this and removes the row at position.
            EventBusUtil.post(new EventBusObj<>(position, Event.Tag.UNINSTALLED_APP));
            dismiss();

        }
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public App app() {
        return app;
    }
}
