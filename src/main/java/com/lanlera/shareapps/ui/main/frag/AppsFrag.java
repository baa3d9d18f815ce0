/*
 * Shows the installed apps in a RecyclerView with a search box and an ad banner, and wires the
 * toolbar menu that toggles system apps and opens About. The presenter loads the list and hands it
 * back through a callback, where a fresh AppsAdapter is installed and the search box is subscribed
 * to it. The pref and adsManager fields must be injected before doOnViewCreated, which reads both.
 * Event-bus posts from the options dialog remove an uninstalled row or share an app without its
 * APK.
 */
package com.lanlera.shareapps.ui.main.frag;

import android.app.ProgressDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Filterable;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.gms.ads.AdView;
import com.lanlera.shareapps.R;
import com.lanlera.shareapps.shared.ads.AdsManager;
import com.lanlera.shareapps.shared.dagger.DaggerUtil;
import com.lanlera.shareapps.shared.ui.eventbus.EventBusObj;
import com.lanlera.shareapps.shared.ui.frag.BaseFragment;
import com.lanlera.shareapps.shared.ui.observer.BaseObserver;
import com.lanlera.shareapps.shared.util.CrashlyticsUtil;
import com.lanlera.shareapps.shared.util.SharedPref;
import com.lanlera.shareapps.shared.util.ShareUtil;
import com.lanlera.shareapps.shared.util.recyclerview.RecyclerViewUtil;
import com.lanlera.shareapps.shared.util.recyclerview.SpacesItemDecoration;
import com.lanlera.shareapps.shared.util.toolbar.ToolbarCompatible;
import com.lanlera.shareapps.shared.util.toolbar.ToolbarOptionsMenu;
import com.lanlera.shareapps.ui.about.AboutActivity;
import com.lanlera.shareapps.ui.main.App;
import com.lanlera.shareapps.ui.main.AppsAdapter;
import com.lanlera.shareapps.ui.main.AppsContract;
import com.lanlera.shareapps.ui.main.AppsPresenter;
import com.dortalin.kamel.navigator.Navigator;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class AppsFrag extends BaseFragment<AppsPresenter, BaseObserver> implements AppsContract.View, ToolbarCompatible {
    private static final String TAG = "ADP_AppListFragment";
    private static final boolean DEBUG = true;
    @Inject
    SharedPref pref;
    @Inject
    AdsManager adsManager;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.banner_admob_main)
    AdView bannerAdView;
    private static final int LOADER_ID = 1;
    private static ProgressDialog pd;
    private TextWatcher filterTextWatcher;
    /**
     * Subscription for the current adapter's search filtering; each loadApps replaces it.
     */
    private Disposable search;

    @Override
    public int resourceLayout() {
        return R.layout.fragment_apps;
    }

    @Override
    protected void initDagger() {
        DaggerUtil.appComponent().inject(this);
    }

    @Override
    protected void bindUi() {
        new RecyclerViewUtil(rv).layoutManager(RecyclerViewUtil.Layout.G, 4);
        rv.addItemDecoration(new SpacesItemDecoration(7));
    }

    @Override
    @Inject
    protected void injectPresenter(AppsPresenter presenter) {
        // The presenter gets this fragment as its view here, so any presenter call made before
        // injection has no view to report to.
        this.presenter = presenter;
        this.presenter.setView(this);
    }

    @Override
    protected void doOnViewCreated() {
        // Without this flag the fragment takes no part in the options menu.
        setHasOptionsMenu(true);

        loadApps();
        //init admob ads
        initAdmobAds();
    }

    private void loadApps() {
        // Each load installs a new adapter and moves the search box from the old one to it, so
        // filtering always works on the current list. A reload after toggling system apps replaces
        // the old adapter.
        presenter.loadApps(list -> {
            rv.setAdapter(new AppsAdapter(list, this));
            // Disposing ends the subscription made for the previous adapter, so only one search
            // subscription is live at a time.
            if (search != null)
                search.dispose();
            // The cast to Filterable relies on the adapter installed two lines above.
            search = presenter.search(et_search, (Filterable) rv.getAdapter());
        });
    }


    private void initAdmobAds() {
        // getContext and getActivity must be non-null here, which holds while the view is being
        // created.
        adsManager.displayBanner(getContext(), bannerAdView);
        adsManager.prepareInterstitial(getActivity());
    }

    @Override
    public void toolbarOptionsMenu(ToolbarOptionsMenu menu) {
        try {
            // Looked up once and captured by the click listener below, so the label it updates is
            // the same view.
            TextView tvShowSystemAppsMenu = menu.find(R.id.menu_showSystemApps);

            // The label is set from the saved setting before any click, so it matches the list
            // first loaded.
            toggleShowSystemAppsMenuText(tvShowSystemAppsMenu, pref.shouldShowSystemApps());


            menu.find(R.id.menu_showSystemApps).setOnClickListener(view -> {

                // toggleShowSystemApps returns the new setting. For example, if system apps were
                // hidden it returns true, and the label switches to the not-show text.
                toggleShowSystemAppsMenuText(tvShowSystemAppsMenu, pref.toggleShowSystemApps());

                // The list is rebuilt with the new setting, and the search box moves to the new
                // adapter.
                loadApps();

                menu.dismiss();
            });

            menu.find(R.id.menu_about_activity).setOnClickListener(view -> {
                new Navigator(getContext()).navigateToActivity(AboutActivity.class);
                menu.dismiss();
            });

        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsUtil.logToCrashlytics(e);
        }
    }

    @Override
    public int toolbarOptionsMenuRes() {
        return R.layout.options_menu_main_activity;
    }

    private void toggleShowSystemAppsMenuText(TextView tvShowSystemAppsMenu, boolean showSystemApps) {
        // The label names the action a click would take, which is the opposite of the current
        // setting.
        if (showSystemApps)
            tvShowSystemAppsMenu.setText(R.string.not_show_system_apps);
        else
            tvShowSystemAppsMenu.setText(R.string.show_system_apps);
    }

    @Override
    public int toolbarBackBtnVisibility() {
        return View.INVISIBLE;
    }

    @Override
    protected Object subscribeEventBus() {
        // Hands the fragment itself over as the event-bus subscriber object; uninstalledApp is its
        // @Subscribe handler.
        return this;
    }

    @Subscribe
    public void uninstalledApp(EventBusObj response) {
        // UNINSTALLED_APP carries the list position to remove, SHARE_APP the App to share without
        // its APK.
        switch (response.tag()) {
            case UNINSTALLED_APP:
                ((AppsAdapter) rv.getAdapter()).removeItem((Integer) response.getObj());
                break;
            case SHARE_APP:
                App app = (App) response.getObj();
                // Passing null as the third argument shares the app without a backup path, unlike
                // OptionsPresenter.shareApp, which passes the copied APK.
                ShareUtil.shareApp(app, app.appName, null, getContext());
                break;
        }
    }

    @Override
    public void onDestroy() {
        // The banner is released before the base class tears down the fragment.
        adsManager.destroyBanner();

        super.onDestroy();
    }
}
