/*
 * Adapts RepositoryModule.appsRepository to a Factory: get() fetches a Context from the provider,
 * passes it to the module, and returns the new repository.
 */
package com.lanlera.shareapps.shared.dagger;

import android.content.Context;

import com.lanlera.shareapps.ui.main.AppsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_AppsRepositoryFactory implements Factory<AppsRepository> {
  private final RepositoryModule module;
  
  private final Provider<Context> contextProvider;

  public RepositoryModule_AppsRepositoryFactory(RepositoryModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppsRepository get() {
    // The Context is looked up on every call, not stored; a null repository from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.appsRepository(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator called by DaggerAppComponent.initialize.
   */
  public static Factory<AppsRepository> create(RepositoryModule module, Provider<Context> contextProvider) {
    return new RepositoryModule_AppsRepositoryFactory(module, contextProvider);
  }
}
