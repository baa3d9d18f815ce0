/*
 * Declares the entry points through which objects not built by Dagger receive their @Inject
 * fields, backed by the five listed modules.
 */
package com.lanlera.shareapps.shared.dagger;

import com.lanlera.shareapps.shared.ui.repository.BaseRepository;
import com.lanlera.shareapps.shared.ui.view.BaseViewImpl;
import com.lanlera.shareapps.ui.main.AppsAdapter;
import com.lanlera.shareapps.ui.main.AppsLoader;
import com.lanlera.shareapps.ui.main.AppsPresenter;
import com.lanlera.shareapps.ui.main.MainActivity;
import com.lanlera.shareapps.ui.main.frag.AppsFrag;
import com.lanlera.shareapps.ui.main.frag.optionsdialog.AppOptionsDialogFrag;
import com.lanlera.shareapps.ui.main.frag.optionsdialog.OptionsPresenter;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class, SharedPrefModule.class, RepositoryModule.class, PresenterModule.class, AdsModule.class})
public interface AppComponent {

    void inject(BaseRepository baseRepository);
    // Each inject method fills fields on the instance passed in; it creates nothing.
    void inject(BaseViewImpl baseView);

    void inject(AppsPresenter appsPresenter);
    void inject(AppsFrag appsFrag);

    void inject(OptionsPresenter optionsPresenter);
    void inject(AppOptionsDialogFrag appOptionsDialogFrag);

    void inject(AppsLoader appsLoader);
    void inject(AppsAdapter appsAdapter);
    void inject(MainActivity mainActivity);

}
