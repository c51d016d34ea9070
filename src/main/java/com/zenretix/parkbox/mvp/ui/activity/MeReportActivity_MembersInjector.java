/*
 * Acts as the Dagger member injector for MeReportActivity. It stores one MeReportPresenter
 * provider and, for each non-null activity, delegates presenter injection to
 * BaseActivity_MembersInjector, so the injector holds no other state.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.zenretix.parkbox.mvp.presenter.MeReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeReportActivity_MembersInjector implements MembersInjector<MeReportActivity> {
  private final Provider<MeReportPresenter> mPresenterProvider;

  public MeReportActivity_MembersInjector(Provider<MeReportPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MeReportActivity> create(
      Provider<MeReportPresenter> mPresenterProvider) {
    return new MeReportActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MeReportActivity instance) {
    // Null instances are rejected up front, so the base injector is never called without a target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
