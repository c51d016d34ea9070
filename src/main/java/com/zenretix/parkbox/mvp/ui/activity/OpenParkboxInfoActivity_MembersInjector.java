/*
 * Supplies the presenter to OpenParkboxInfoActivity. It keeps a Provider and, for each activity,
 * hands the instance and the provider to BaseActivity_MembersInjector.injectMPresenter. The
 * constructor's assert checks the provider only when Java assertions are enabled. injectMembers
 * rejects a null activity with a NullPointerException before touching it.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.zenretix.parkbox.mvp.presenter.OpenParkboxInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenParkboxInfoActivity_MembersInjector implements MembersInjector<OpenParkboxInfoActivity>{
  private final Provider<OpenParkboxInfoPresenter> mPresenterProvider;

  public OpenParkboxInfoActivity_MembersInjector(Provider<OpenParkboxInfoPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OpenParkboxInfoActivity> create(
      Provider<OpenParkboxInfoPresenter> mPresenterProvider) {
    return new OpenParkboxInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OpenParkboxInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
