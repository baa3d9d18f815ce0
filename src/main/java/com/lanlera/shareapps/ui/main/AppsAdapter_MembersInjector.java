/*
 * Fills AppsAdapter's adsManager field with a value from the provider, calling get() on each
 * injection.
 */
package com.lanlera.shareapps.ui.main;

import com.lanlera.shareapps.shared.ads.AdsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppsAdapter_MembersInjector implements MembersInjector<AppsAdapter> {
  private final Provider<AdsManager> adsManagerProvider;

  public AppsAdapter_MembersInjector(Provider<AdsManager> adsManagerProvider) {
    this.adsManagerProvider = adsManagerProvider;
  }

  public static MembersInjector<AppsAdapter> create(Provider<AdsManager> adsManagerProvider) {
    return new AppsAdapter_MembersInjector(adsManagerProvider);
  }

  @Override
  public void injectMembers(AppsAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.adsManager = adsManagerProvider.get();
  }

  /**
   * Unlike injectMembers, this does not check for a null adapter first.
   */
  public static void injectAdsManager(
      AppsAdapter instance, Provider<AdsManager> adsManagerProvider) {
    instance.adsManager = adsManagerProvider.get();
  }
}
