/*
 * Adapts PresenterModule.appsPresenter to a Factory: get() pulls a Context from the provider, lets
 * the module build the presenter, and returns it.
 */
package com.lanlera.shareapps.shared.dagger;

import android.content.Context;

import com.lanlera.shareapps.ui.main.AppsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_AppsPresenterFactory implements Factory<AppsPresenter> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  public PresenterModule_AppsPresenterFactory(
      PresenterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppsPresenter get() {
    // Context is resolved on each call rather than stored; a null presenter from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.appsPresenter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator called by DaggerAppComponent.initialize.
   */
  public static Factory<AppsPresenter> create(
      PresenterModule module, Provider<Context> contextProvider) {
    return new PresenterModule_AppsPresenterFactory(module, contextProvider);
  }
}
