/*
 * Puts the presenter into a CouponActivity: create or the constructor keeps a presenter provider,
 * and injectMembers hands that provider to BaseActivity_MembersInjector to fill the inherited
 * presenter field.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.zenretix.parkbox.mvp.presenter.CouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponActivity_MembersInjector implements MembersInjector<CouponActivity> {
  private final Provider<CouponPresenter> mPresenterProvider;
  
  public CouponActivity_MembersInjector(Provider<CouponPresenter> mPresenterProvider) {  
    // The assert only takes effect when assertions are enabled at run time.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CouponActivity> create(Provider<CouponPresenter> mPresenterProvider) {  
      return new CouponActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CouponActivity instance) {  
    // A null activity fails with a NullPointerException before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
