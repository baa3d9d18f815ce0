/*
 * Implements AppComponent by wiring each module's factory into providers and members injectors
 * once, at construction, then handing every inject call to the matching injector. Builder collects
 * the modules, requires AppModule, creates defaults for the rest, and passes itself to the private
 * constructor, which runs initialize. Context, SharedPref and AdsManager providers are wrapped in
 * DoubleCheck, so each yields one instance per component, while repositories and presenters are
 * unscoped and built afresh on every get(). Every Context-dependent provider shares the single
 * Context provider.
 */
package com.lanlera.shareapps.shared.dagger;

import android.content.Context;

import com.lanlera.shareapps.shared.ads.AdsManager;
import com.lanlera.shareapps.shared.ui.repository.BaseRepository;
import com.lanlera.shareapps.shared.ui.repository.BaseRepository_MembersInjector;
import com.lanlera.shareapps.shared.ui.view.BaseViewImpl;
import com.lanlera.shareapps.shared.util.SharedPref;
import com.lanlera.shareapps.ui.main.AppsAdapter;
import com.lanlera.shareapps.ui.main.AppsAdapter_MembersInjector;
import com.lanlera.shareapps.ui.main.AppsLoader;
import com.lanlera.shareapps.ui.main.AppsLoader_MembersInjector;
import com.lanlera.shareapps.ui.main.AppsPresenter;
import com.lanlera.shareapps.ui.main.AppsPresenter_MembersInjector;
import com.lanlera.shareapps.ui.main.AppsRepository;
import com.lanlera.shareapps.ui.main.MainActivity;
import com.lanlera.shareapps.ui.main.MainActivity_MembersInjector;
import com.lanlera.shareapps.ui.main.frag.AppsFrag;
import com.lanlera.shareapps.ui.main.frag.AppsFrag_MembersInjector;
import com.lanlera.shareapps.ui.main.frag.optionsdialog.AppOptionsDialogFrag;
import com.lanlera.shareapps.ui.main.frag.optionsdialog.AppOptionsDialogFrag_MembersInjector;
import com.lanlera.shareapps.ui.main.frag.optionsdialog.OptionsPresenter;
import com.lanlera.shareapps.ui.main.frag.optionsdialog.OptionsPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Fields are assigned only in initialize and read by the inject methods; none is reassigned
   * afterwards.
   */
  private MembersInjector<BaseRepository> baseRepositoryMembersInjector;

  private Provider<SharedPref> sharedPrefProvider;

  private Provider<AppsRepository> appsRepositoryProvider;

  private MembersInjector<AppsPresenter> appsPresenterMembersInjector;

  /**
   * Not wrapped in DoubleCheck, so each get() builds a new AppsPresenter through PresenterModule.
   */
  private Provider<AppsPresenter> appsPresenterProvider;

  private Provider<AdsManager> adsManagerProvider;

  private MembersInjector<AppsFrag> appsFragMembersInjector;

  private MembersInjector<OptionsPresenter> optionsPresenterMembersInjector;

  private Provider<OptionsPresenter> optionsPresenterProvider;

  private MembersInjector<AppOptionsDialogFrag> appOptionsDialogFragMembersInjector;

  private MembersInjector<AppsLoader> appsLoaderMembersInjector;

  private MembersInjector<AppsAdapter> appsAdapterMembersInjector;

  private Provider<Context> provideContextProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  /**
   * Private so instances come only from Builder.build(), which ensures every module is non-null
   * before initialize reads it.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: a provider passed to a factory or injector is read from its field at that
   * moment. So provideContextProvider must be set before sharedPrefProvider, and the shared, ads
   * and presenter providers before the injectors that take them; a later assignment would leave
   * those injectors holding null.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck caches the first result, so every consumer of Context shares the one instance
    // from AppModule.
    this.provideContextProvider =
        DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));

    // The same SharedPref reaches BaseRepository, AppsFrag, AppsLoader and MainActivity.
    this.sharedPrefProvider =
        DoubleCheck.provider(
            SharedPrefModule_SharedPrefFactory.create(
                builder.sharedPrefModule, provideContextProvider));

    this.baseRepositoryMembersInjector =
        BaseRepository_MembersInjector.create(sharedPrefProvider);

    // No DoubleCheck: each get() builds a separate AppsRepository, so AppsPresenter and
    // OptionsPresenter do not share one.
    this.appsRepositoryProvider =
        RepositoryModule_AppsRepositoryFactory.create(
            builder.repositoryModule, provideContextProvider);

    this.appsPresenterMembersInjector =
        AppsPresenter_MembersInjector.create(appsRepositoryProvider);

    // One AdsManager, shared by AppsFrag, AppOptionsDialogFrag and AppsAdapter.
    this.adsManagerProvider = DoubleCheck.provider(AdsModule_AdsManagerFactory.create(builder.adsModule));

    this.appsPresenterProvider =
        PresenterModule_AppsPresenterFactory.create(
            builder.presenterModule, provideContextProvider);

    this.appsFragMembersInjector =
        AppsFrag_MembersInjector.create(sharedPrefProvider, adsManagerProvider, appsPresenterProvider);

    this.optionsPresenterMembersInjector =
        OptionsPresenter_MembersInjector.create(appsRepositoryProvider);

    this.optionsPresenterProvider =
        PresenterModule_OptionsPresenterFactory.create(
            builder.presenterModule, provideContextProvider);

    this.appOptionsDialogFragMembersInjector =
        AppOptionsDialogFrag_MembersInjector.create(adsManagerProvider, optionsPresenterProvider);

    this.appsLoaderMembersInjector =
        AppsLoader_MembersInjector.create(sharedPrefProvider);

    this.appsAdapterMembersInjector =
        AppsAdapter_MembersInjector.create(adsManagerProvider);

    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(sharedPrefProvider);
  }

  /**
   * Each inject method just passes the instance to the injector built in initialize.
   */
  @Override
  public void inject(BaseRepository baseRepository) {
    baseRepositoryMembersInjector.injectMembers(baseRepository);
  }

  @Override
  public void inject(BaseViewImpl baseView) {
    // BaseViewImpl is served by a no-op injector, so this call leaves the object unchanged.
    MembersInjectors.<BaseViewImpl>noOp().injectMembers(baseView);
  }

  @Override
  public void inject(AppsPresenter appsPresenter) {
    appsPresenterMembersInjector.injectMembers(appsPresenter);
  }

  @Override
  public void inject(AppsFrag appsFrag) {
    appsFragMembersInjector.injectMembers(appsFrag);
  }

  @Override
  public void inject(OptionsPresenter optionsPresenter) {
    optionsPresenterMembersInjector.injectMembers(optionsPresenter);
  }

  @Override
  public void inject(AppOptionsDialogFrag appOptionsDialogFrag) {
    appOptionsDialogFragMembersInjector.injectMembers(appOptionsDialogFrag);
  }

  @Override
  public void inject(AppsLoader appsLoader) {
    appsLoaderMembersInjector.injectMembers(appsLoader);
  }

  @Override
  public void inject(AppsAdapter appsAdapter) {
    appsAdapterMembersInjector.injectMembers(appsAdapter);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  /**
   * Collects module instances. Each setter rejects null with NullPointerException and returns this
   * for chaining; calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private AppModule appModule;
    private SharedPrefModule sharedPrefModule;
    private RepositoryModule repositoryModule;
    private PresenterModule presenterModule;
    private AdsModule adsModule;

    private Builder() {
    }

    /**
     * Only AppModule, the Context source, must be supplied; omitting it throws
     * IllegalStateException. The other four default to new instances, so build() after
     * appModule(m) alone creates SharedPrefModule, RepositoryModule, AdsModule and PresenterModule
     * itself.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (sharedPrefModule == null) {
        this.sharedPrefModule = new SharedPrefModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (adsModule == null) {
        this.adsModule = new AdsModule();
      }
      if (presenterModule == null) {
        this.presenterModule = new PresenterModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder sharedPrefModule(SharedPrefModule sharedPrefModule) {
      this.sharedPrefModule = Preconditions.checkNotNull(sharedPrefModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder presenterModule(PresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder adsModule(AdsModule adsModule) {
      this.adsModule = Preconditions.checkNotNull(adsModule);
      return this;
    }
  }
}
