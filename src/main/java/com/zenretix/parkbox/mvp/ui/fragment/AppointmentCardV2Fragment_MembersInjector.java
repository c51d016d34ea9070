/*
 * Supplies an AppointmentCardV2Fragment with its presenter: create or the constructor keeps a
 * presenter provider, and injectMembers later passes each fragment together with that provider to
 * the shared base-fragment injector. The instance keeps no other state, so one injector can serve
 * any number of fragments.
 */
package com.zenretix.parkbox.mvp.ui.fragment;

import com.rentenix.library.base.BaseFragment_MembersInjector;
import com.zenretix.parkbox.mvp.presenter.AppointmentCardV2Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppointmentCardV2Fragment_MembersInjector implements MembersInjector<AppointmentCardV2Fragment> {
  private final Provider<AppointmentCardV2Presenter> mPresenterProvider;

  public AppointmentCardV2Fragment_MembersInjector(Provider<AppointmentCardV2Presenter> mPresenterProvider) {
    // This check runs only when assertions are enabled; otherwise a null provider is stored
    // unchecked.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AppointmentCardV2Fragment> create(Provider<AppointmentCardV2Presenter> mPresenterProvider) {
    return new AppointmentCardV2Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AppointmentCardV2Fragment instance) {
    // A null fragment fails here with a clear message instead of being passed on to the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
