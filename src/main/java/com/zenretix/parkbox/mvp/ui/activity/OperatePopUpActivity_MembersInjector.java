/*
 * Supplies the presenter to OperatePopUpActivity. It keeps a Provider and, for each activity,
 * passes the instance and the provider to BaseActivity_MembersInjector.injectMPresenter. The
 * constructor's assert runs only with Java assertions enabled. A null activity is rejected with a
 * NullPointerException before any injection.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.zenretix.parkbox.mvp.presenter.OperatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OperatePopUpActivity_MembersInjector implements MembersInjector<OperatePopUpActivity>{
  private final Provider<OperatePresenter> mPresenterProvider;

  public OperatePopUpActivity_MembersInjector(Provider<OperatePresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OperatePopUpActivity> create(
      Provider<OperatePresenter> mPresenterProvider) {
    return new OperatePopUpActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OperatePopUpActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
