/*
 * Puts a ReplacePhonePresenter into a ReplacePhoneActivity. create wraps the presenter provider in
 * a new injector. injectMembers refuses a null activity, then delegates to
 * BaseActivity_MembersInjector.injectMPresenter, which assigns the presenter that the activity's
 * click handlers call.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.zenretix.parkbox.mvp.presenter.ReplacePhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReplacePhoneActivity_MembersInjector implements MembersInjector<ReplacePhoneActivity> {
  private final Provider<ReplacePhonePresenter> mPresenterProvider;

  public ReplacePhoneActivity_MembersInjector(Provider<ReplacePhonePresenter> mPresenterProvider) {
    // Checked only when assertions are enabled, so otherwise a null provider is kept as is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReplacePhoneActivity> create(
      Provider<ReplacePhonePresenter> mPresenterProvider) {
    return new ReplacePhoneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReplacePhoneActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Delegates to the base injector, which is handed the provider itself rather than a presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
