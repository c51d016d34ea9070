/*
 * Dagger member injector for CouponsFavourableActivity. It holds a provider for the presenter and,
 * on injection, delegates to BaseActivity_MembersInjector, which sets the presenter field declared
 * in the base activity.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.zenretix.parkbox.mvp.presenter.CouponsFavourablePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponsFavourableActivity_MembersInjector implements MembersInjector<CouponsFavourableActivity> {
  private final Provider<CouponsFavourablePresenter> mPresenterProvider;

  public CouponsFavourableActivity_MembersInjector(
      Provider<CouponsFavourablePresenter> mPresenterProvider) {
    // The assert only runs when JVM assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CouponsFavourableActivity> create(
      Provider<CouponsFavourablePresenter> mPresenterProvider) {
    return new CouponsFavourableActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CouponsFavourableActivity instance) {
    if (instance == null) {
      // A null target is rejected at once rather than left to fail inside the delegate.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
