/*
 * Injects a CashPresenter into a CashActivity by handing the stored Dagger provider to the base
 * activity injector, which sets the presenter.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.zenretix.parkbox.mvp.presenter.CashPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashActivity_MembersInjector implements MembersInjector<CashActivity> {
  private final Provider<CashPresenter> mPresenterProvider;

  public CashActivity_MembersInjector(Provider<CashPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor, returning the injector typed as a
   * MembersInjector.
   */
  public static MembersInjector<CashActivity> create(Provider<CashPresenter> mPresenterProvider) {
    return new CashActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CashActivity instance) {
    // A null activity is rejected before injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
