/*
 * Supplies an AppointmentFragment with its presenter by storing a presenter provider at
 * construction. In injectMembers it hands each fragment and that provider to the base-fragment
 * injector and sets no field of the fragment directly.
 */
package com.zenretix.parkbox.mvp.ui.fragment;

import com.rentenix.library.base.BaseFragment_MembersInjector;
import com.zenretix.parkbox.mvp.presenter.AppointmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppointmentFragment_MembersInjector implements MembersInjector<AppointmentFragment> {
  private final Provider<AppointmentPresenter> mPresenterProvider;

  public AppointmentFragment_MembersInjector(Provider<AppointmentPresenter> mPresenterProvider) {
    // This check is active only with assertions enabled; without them a null provider is accepted.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AppointmentFragment> create(Provider<AppointmentPresenter> mPresenterProvider) {
    return new AppointmentFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AppointmentFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
