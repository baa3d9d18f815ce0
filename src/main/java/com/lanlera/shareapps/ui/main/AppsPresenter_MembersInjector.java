/*
 * Injects the repository into AppsPresenter by calling its injectRepository method with a value
 * from the provider, rather than writing the field directly. A null presenter is rejected with a
 * NullPointerException.
 */
package com.lanlera.shareapps.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppsPresenter_MembersInjector implements MembersInjector<AppsPresenter> {
  private final Provider<AppsRepository> repoProvider;

  public AppsPresenter_MembersInjector(Provider<AppsRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static MembersInjector<AppsPresenter> create(Provider<AppsRepository> repoProvider) {
    return new AppsPresenter_MembersInjector(repoProvider);
  }

  @Override
  public void injectMembers(AppsPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.injectRepository(repoProvider.get());
  }
}
