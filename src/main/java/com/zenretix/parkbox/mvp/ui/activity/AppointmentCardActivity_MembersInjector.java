/*
 * Dagger members injector for AppointmentCardActivity. It holds the presenter provider given at
 * construction, and injectMembers rejects a null activity before BaseActivity_MembersInjector sets
 * the activity's presenter from that provider.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.zenretix.parkbox.mvp.presenter.AppointmentCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppointmentCardActivity_MembersInjector
    implements MembersInjector<AppointmentCardActivity> {
  private final Provider<AppointmentCardPresenter> mPresenterProvider;

  public AppointmentCardActivity_MembersInjector(
      Provider<AppointmentCardPresenter> mPresenterProvider) {
    // This assert runs only when assertions are enabled, so a null provider can otherwise pass
    // here unnoticed.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AppointmentCardActivity> create(
      Provider<AppointmentCardPresenter> mPresenterProvider) {
    return new AppointmentCardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AppointmentCardActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
