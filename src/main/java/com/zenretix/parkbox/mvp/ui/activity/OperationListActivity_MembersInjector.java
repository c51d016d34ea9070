/*
 * Gives an OperationListActivity its OperatePresenter. injectMembers rejects a null activity with
 * a NullPointerException; otherwise it passes the activity and this provider to the base
 * activity's injector, which sets the presenter field. create is just a shorthand for the
 * constructor.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.zenretix.parkbox.mvp.presenter.OperatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OperationListActivity_MembersInjector implements MembersInjector<OperationListActivity> {
  private final Provider<OperatePresenter> mPresenterProvider;

  public OperationListActivity_MembersInjector(Provider<OperatePresenter> mPresenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider is stored and only fails
    // later, when it is used.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OperationListActivity> create(Provider<OperatePresenter> mPresenterProvider) {
    return new OperationListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OperationListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
