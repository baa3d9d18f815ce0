/*
 * Dagger members injector for ConfirmDialogFrag: it injects by calling the fragment's
 * injectPresenter method with a BasePresenter taken from its provider.
 */
package com.lanlera.shareapps.shared.ui.dialog;

import com.lanlera.shareapps.shared.ui.presenter.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmDialogFrag_MembersInjector implements MembersInjector<ConfirmDialogFrag> {
  private final Provider<BasePresenter> presenterProvider;

  public ConfirmDialogFrag_MembersInjector(Provider<BasePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConfirmDialogFrag> create(
      Provider<BasePresenter> presenterProvider) {
    return new ConfirmDialogFrag_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConfirmDialogFrag instance) {
    // A null instance fails fast with a named NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is still queried even though ConfirmDialogFrag's injectPresenter ignores its
    // argument.
    instance.injectPresenter(presenterProvider.get());
  }
}
