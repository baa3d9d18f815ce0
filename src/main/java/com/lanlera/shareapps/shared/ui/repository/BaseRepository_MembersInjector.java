/*
 * Fills a BaseRepository's pref field from a provider, calling the provider on each injectMembers
 * call; whether that gives a shared instance is up to the provider.
 */
package com.lanlera.shareapps.shared.ui.repository;

import com.lanlera.shareapps.shared.util.SharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseRepository_MembersInjector implements MembersInjector<BaseRepository> {
  private final Provider<SharedPref> prefProvider;

  public BaseRepository_MembersInjector(Provider<SharedPref> prefProvider) {
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<BaseRepository> create(Provider<SharedPref> prefProvider) {
    return new BaseRepository_MembersInjector(prefProvider);
  }

  @Override
  public void injectMembers(BaseRepository instance) {
    // A null instance is refused with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pref = prefProvider.get();
  }
}
