/*
 * Injects members into OptionsPresenter: it holds a provider of AppsRepository and, on each
 * injectMembers call, fetches a repository from it and passes it to the presenter's
 * injectRepository method.
 */
package com.lanlera.shareapps.ui.main.frag.optionsdialog;

import com.lanlera.shareapps.ui.main.AppsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OptionsPresenter_MembersInjector implements MembersInjector<OptionsPresenter> {
  private final Provider<AppsRepository> repoProvider;

  public OptionsPresenter_MembersInjector(Provider<AppsRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static MembersInjector<OptionsPresenter> create(Provider<AppsRepository> repoProvider) {
    return new OptionsPresenter_MembersInjector(repoProvider);
  }

  @Override
  public void injectMembers(OptionsPresenter instance) {
    // A null target is rejected before the provider is asked for a repository.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.injectRepository(repoProvider.get());
  }
}
