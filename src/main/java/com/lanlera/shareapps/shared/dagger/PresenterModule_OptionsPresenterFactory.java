/*
 * Adapts PresenterModule.optionsPresenter to a Factory: get() obtains a Context from the provider,
 * passes it to the module, and returns the new presenter.
 */
package com.lanlera.shareapps.shared.dagger;

import android.content.Context;

import com.lanlera.shareapps.ui.main.frag.optionsdialog.OptionsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_OptionsPresenterFactory implements Factory<OptionsPresenter> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  public PresenterModule_OptionsPresenterFactory(
      PresenterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OptionsPresenter get() {
    // The Context is looked up per call, not kept; if the module returns null, checkNotNull throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.optionsPresenter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator called by DaggerAppComponent.initialize.
   */
  public static Factory<OptionsPresenter> create(
      PresenterModule module, Provider<Context> contextProvider) {
    return new PresenterModule_OptionsPresenterFactory(module, contextProvider);
  }
}
