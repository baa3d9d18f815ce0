/*
 * Sets AppsLoader's pref field with a value from the provider. pref must be set before load()
 * reads it. injectMembers rejects a null loader, while the static injectPref expects a non-null
 * one.
 */
package com.lanlera.shareapps.ui.main;

import com.lanlera.shareapps.shared.util.SharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppsLoader_MembersInjector implements MembersInjector<AppsLoader> {
  private final Provider<SharedPref> prefProvider;

  public AppsLoader_MembersInjector(Provider<SharedPref> prefProvider) {
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<AppsLoader> create(Provider<SharedPref> prefProvider) {
    return new AppsLoader_MembersInjector(prefProvider);
  }

  @Override
  public void injectMembers(AppsLoader instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pref = prefProvider.get();
  }

  public static void injectPref(AppsLoader instance, Provider<SharedPref> prefProvider) {
    instance.pref = prefProvider.get();
  }
}
