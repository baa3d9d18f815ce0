/*
 * Injects a MainActivity by handing the SharedPref provider to the BaseActivity injector, which is
 * where the activity's only injected field is set.
 */
package com.lanlera.shareapps.ui.main;

import com.lanlera.shareapps.shared.ui.activity.BaseActivity_MembersInjector;
import com.lanlera.shareapps.shared.util.SharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<SharedPref> prefProvider;

  public MainActivity_MembersInjector(Provider<SharedPref> prefProvider) {
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<SharedPref> prefProvider) {
    return new MainActivity_MembersInjector(prefProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null activity fails here with a clear message instead of inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // MainActivity has no members of its own to inject, so the base helper is the whole job.
    BaseActivity_MembersInjector.injectPref(instance, prefProvider);
  }
}
