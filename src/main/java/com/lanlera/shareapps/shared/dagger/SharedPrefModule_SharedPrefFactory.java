/*
 * Adapts SharedPrefModule.sharedPref to a Factory. On its own, every get() builds a new
 * SharedPref; the single instance comes from DaggerAppComponent wrapping it in DoubleCheck.
 */
package com.lanlera.shareapps.shared.dagger;

import android.content.Context;

import com.lanlera.shareapps.shared.util.SharedPref;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPrefModule_SharedPrefFactory implements Factory<SharedPref> {
  private final SharedPrefModule module;

  private final Provider<Context> contextProvider;

  public SharedPrefModule_SharedPrefFactory(
      SharedPrefModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPref get() {
    // Context is fetched per call from the provider; a null SharedPref throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.sharedPref(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPref> create(
      SharedPrefModule module, Provider<Context> contextProvider) {
    return new SharedPrefModule_SharedPrefFactory(module, contextProvider);
  }
}
