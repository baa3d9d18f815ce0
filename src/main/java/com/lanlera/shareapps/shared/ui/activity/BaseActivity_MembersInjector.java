/*
 * Dagger members injector for BaseActivity: it fills the activity's SharedPref field from a
 * provider, either through an instance bound to one provider or through the static injectPref
 * helper.
 */
package com.lanlera.shareapps.shared.ui.activity;

import com.lanlera.shareapps.shared.ui.observer.BaseObserver;
import com.lanlera.shareapps.shared.ui.presenter.BasePresenter;
import com.lanlera.shareapps.shared.util.SharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<P extends BasePresenter, O extends BaseObserver> implements MembersInjector<BaseActivity<P, O>>
{
  private final Provider<SharedPref> prefProvider;

  public BaseActivity_MembersInjector(Provider<SharedPref> prefProvider) {
    this.prefProvider = prefProvider;
  }

  public static <P extends BasePresenter, O extends BaseObserver> MembersInjector<BaseActivity<P, O>> create(
      Provider<SharedPref> prefProvider) {
    return new BaseActivity_MembersInjector<P, O>(prefProvider);
  }

  @Override
  public void injectMembers(BaseActivity<P, O> instance) {
    // Fails fast with a named NullPointerException before touching the field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() once per injection; whether each call returns the same SharedPref depends on the
    // provider.
    instance.pref = prefProvider.get();
  }

  public static <P extends BasePresenter, O extends BaseObserver> void injectPref(
      BaseActivity<P, O> instance, Provider<SharedPref> prefProvider) {
    // Unlike injectMembers, this helper does not check instance for null.
    instance.pref = prefProvider.get();
  }
}
