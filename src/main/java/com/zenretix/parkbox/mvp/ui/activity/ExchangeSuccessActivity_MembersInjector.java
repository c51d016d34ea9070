/*
 * Supplies ExchangeSuccessActivity with its presenter. The static create method keeps the
 * provider, and injectMembers throws NullPointerException for a null activity. Otherwise it
 * delegates to BaseActivity_MembersInjector.injectMPresenter with that provider. The constructor's
 * assert is checked only when assertions are enabled.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.zenretix.parkbox.mvp.presenter.ExchangeSuccessPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeSuccessActivity_MembersInjector implements MembersInjector<ExchangeSuccessActivity> {
  private final Provider<ExchangeSuccessPresenter> mPresenterProvider;

  public ExchangeSuccessActivity_MembersInjector(Provider<ExchangeSuccessPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExchangeSuccessActivity> create(Provider<ExchangeSuccessPresenter> mPresenterProvider) {  
      return new ExchangeSuccessActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExchangeSuccessActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

  
}
