/*
 * Supplies FristCouponsActivity with its presenter. create wraps the provider in a new injector.
 * injectMembers refuses a null activity with NullPointerException and then lets
 * BaseActivity_MembersInjector.injectMPresenter fill the presenter field from the provider. The
 * assert guarding the provider is active only with assertions enabled.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.zenretix.parkbox.mvp.presenter.FristCouponsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FristCouponsActivity_MembersInjector implements MembersInjector<FristCouponsActivity> {
  private final Provider<FristCouponsPresenter> mPresenterProvider;

  public FristCouponsActivity_MembersInjector(Provider<FristCouponsPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FristCouponsActivity> create(Provider<FristCouponsPresenter> mPresenterProvider) {  
      return new FristCouponsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FristCouponsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

  
}
