/*
 * Supplies the presenter to a PassCouponActivity through Dagger's MembersInjector contract. It
 * holds a presenter Provider from the constructor or the create factory, and injectMembers hands
 * that provider to the base activity's injector after rejecting a null activity.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.zenretix.parkbox.mvp.presenter.PassCouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassCouponActivity_MembersInjector implements MembersInjector<PassCouponActivity> {
  private final Provider<PassCouponPresenter> mPresenterProvider;

  public PassCouponActivity_MembersInjector(Provider<PassCouponPresenter> mPresenterProvider) {
    // This check runs only when assertions are enabled; otherwise a null provider is stored
    // unchecked.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PassCouponActivity> create(
      Provider<PassCouponPresenter> mPresenterProvider) {
    return new PassCouponActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PassCouponActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
