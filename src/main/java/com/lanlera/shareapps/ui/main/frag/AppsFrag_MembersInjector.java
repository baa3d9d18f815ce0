/*
 * Fills an AppsFrag's injected members from three providers: it sets the pref and adsManager
 * fields directly and passes the presenter through injectPresenter. The static helpers do the same
 * for one member at a time.
 */
package com.lanlera.shareapps.ui.main.frag;

import com.lanlera.shareapps.shared.ads.AdsManager;
import com.lanlera.shareapps.shared.util.SharedPref;
import com.lanlera.shareapps.ui.main.AppsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppsFrag_MembersInjector implements MembersInjector<AppsFrag> {
  private final Provider<SharedPref> prefProvider;

  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<AppsPresenter> presenterProvider;

  public AppsFrag_MembersInjector(
      Provider<SharedPref> prefProvider,
      Provider<AdsManager> adsManagerProvider,
      Provider<AppsPresenter> presenterProvider) {
    this.prefProvider = prefProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AppsFrag> create(
      Provider<SharedPref> prefProvider,
      Provider<AdsManager> adsManagerProvider,
      Provider<AppsPresenter> presenterProvider) {
    return new AppsFrag_MembersInjector(prefProvider, adsManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AppsFrag instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set before the presenter so they are already in place when injectPresenter runs.
    instance.pref = prefProvider.get();
    instance.adsManager = adsManagerProvider.get();
    // The presenter goes through the injectPresenter method rather than a field, so setView(this)
    // runs as part of injection.
    instance.injectPresenter(presenterProvider.get());
  }

  /**
   * Sets only pref, reading the provider once per call.
   */
  public static void injectPref(AppsFrag instance, Provider<SharedPref> prefProvider) {
    instance.pref = prefProvider.get();
  }

  public static void injectAdsManager(AppsFrag instance, Provider<AdsManager> adsManagerProvider) {
    instance.adsManager = adsManagerProvider.get();
  }

  /**
   * Goes through injectPresenter as well, so the presenter's view is set here too.
   */
  public static void injectInjectPresenter(AppsFrag instance,
      Provider<AppsPresenter> presenterProvider) {
    instance.injectPresenter(presenterProvider.get());
  }
}
