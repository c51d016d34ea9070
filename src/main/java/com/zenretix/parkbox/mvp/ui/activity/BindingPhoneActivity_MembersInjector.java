/*
 * Sets the presenter on a BindingPhoneActivity by passing the activity and a presenter provider to
 * BaseActivity_MembersInjector.injectMPresenter. create and the constructor both just keep the
 * provider.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.zenretix.parkbox.mvp.presenter.BindingPhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindingPhoneActivity_MembersInjector implements MembersInjector<BindingPhoneActivity> {
  private final Provider<BindingPhonePresenter> mPresenterProvider;

  public BindingPhoneActivity_MembersInjector(Provider<BindingPhonePresenter> mPresenterProvider) {
    // This null check runs only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BindingPhoneActivity> create(
      Provider<BindingPhonePresenter> mPresenterProvider) {
    return new BindingPhoneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BindingPhoneActivity instance) {
    // A null activity throws NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
