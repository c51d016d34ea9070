/*
 * Dagger members injector for AppointmentWebViewActivity. It keeps the presenter provider passed
 * in through the constructor or create, and on injectMembers it hands the activity and that
 * provider to BaseActivity_MembersInjector to fill the activity's presenter field.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.zenretix.parkbox.mvp.presenter.AppointmentWebViewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppointmentWebViewActivity_MembersInjector
    implements MembersInjector<AppointmentWebViewActivity> {
  private final Provider<AppointmentWebViewPresenter> mPresenterProvider;

  public AppointmentWebViewActivity_MembersInjector(
      Provider<AppointmentWebViewPresenter> mPresenterProvider) {
    // This assert is checked only when assertions are enabled. Otherwise a null provider is stored
    // without complaint.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AppointmentWebViewActivity> create(
      Provider<AppointmentWebViewPresenter> mPresenterProvider) {
    return new AppointmentWebViewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AppointmentWebViewActivity instance) {
    // A null activity fails with an explicit NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
