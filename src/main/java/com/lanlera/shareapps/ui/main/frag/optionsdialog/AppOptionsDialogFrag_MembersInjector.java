/*
 * Fills an AppOptionsDialogFrag's injected members: adsManager from its provider, and the
 * presenter through injectPresenter so the presenter's view is set.
 */
package com.lanlera.shareapps.ui.main.frag.optionsdialog;

import com.lanlera.shareapps.shared.ads.AdsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppOptionsDialogFrag_MembersInjector implements MembersInjector<AppOptionsDialogFrag> {
  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<OptionsPresenter> presenterProvider;

  public AppOptionsDialogFrag_MembersInjector(
      Provider<AdsManager> adsManagerProvider,
      Provider<OptionsPresenter> presenterProvider) {
    this.adsManagerProvider = adsManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AppOptionsDialogFrag> create(
      Provider<AdsManager> adsManagerProvider,
      Provider<OptionsPresenter> presenterProvider) {
    return new AppOptionsDialogFrag_MembersInjector(adsManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AppOptionsDialogFrag instance) {
    // A null dialog fails here before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.adsManager = adsManagerProvider.get();
    // The presenter is injected last and through the method, so setView(this) runs after
    // adsManager is already set.
    instance.injectPresenter(presenterProvider.get());
  }

  /**
   * Sets only adsManager and leaves the presenter untouched.
   */
  public static void injectAdsManager(AppOptionsDialogFrag instance,
      Provider<AdsManager> adsManagerProvider) {
    instance.adsManager = adsManagerProvider.get();
  }
}
