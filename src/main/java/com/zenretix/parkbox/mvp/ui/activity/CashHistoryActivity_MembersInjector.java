/*
 * Supplies CashHistoryActivity's presenter through Dagger member injection. The injector keeps a
 * Provider of the presenter, and create simply wraps one. injectMembers throws
 * NullPointerException for a null activity, then passes the provider to the base activity
 * injector, which sets mPresenter.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.zenretix.parkbox.mvp.presenter.CashHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashHistoryActivity_MembersInjector implements MembersInjector<CashHistoryActivity> {
  private final Provider<CashHistoryPresenter> mPresenterProvider;

  public CashHistoryActivity_MembersInjector(Provider<CashHistoryPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CashHistoryActivity> create(
      Provider<CashHistoryPresenter> mPresenterProvider) {
    return new CashHistoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CashHistoryActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
