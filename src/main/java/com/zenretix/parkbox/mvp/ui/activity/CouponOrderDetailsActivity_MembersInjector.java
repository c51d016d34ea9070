/*
 * Puts an OrderDetailPresenter into a CouponOrderDetailsActivity. The constructor or create keeps
 * the provider, and injectMembers passes it to BaseActivity_MembersInjector, which fills the
 * presenter field the activity inherits from BaseActivity.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.zenretix.parkbox.mvp.presenter.OrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponOrderDetailsActivity_MembersInjector implements MembersInjector<CouponOrderDetailsActivity> {
  private final Provider<OrderDetailPresenter> mPresenterProvider;
  
  public CouponOrderDetailsActivity_MembersInjector(Provider<OrderDetailPresenter> mPresenterProvider) {  
    // The assert only takes effect when assertions are enabled at run time.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CouponOrderDetailsActivity> create(Provider<OrderDetailPresenter> mPresenterProvider) {  
      return new CouponOrderDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CouponOrderDetailsActivity instance) {  
    // A null activity is rejected with a NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
