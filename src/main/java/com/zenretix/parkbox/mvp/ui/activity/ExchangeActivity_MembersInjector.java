/*
 * Supplies ExchangeActivity with its presenter. create keeps the given provider, and injectMembers
 * rejects a null activity with a NullPointerException before handing the activity and provider to
 * BaseActivity_MembersInjector.injectMPresenter. The assert on the provider only runs when Java
 * assertions are enabled.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.zenretix.parkbox.mvp.presenter.ExchangePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeActivity_MembersInjector implements MembersInjector<ExchangeActivity> {
  private final Provider<ExchangePresenter> mPresenterProvider;

  public ExchangeActivity_MembersInjector(Provider<ExchangePresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExchangeActivity> create(Provider<ExchangePresenter> mPresenterProvider) {  
      return new ExchangeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExchangeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

  
}
