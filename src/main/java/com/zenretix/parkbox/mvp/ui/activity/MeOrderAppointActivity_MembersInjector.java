/*
 * Fills the presenter of a MeOrderAppointActivity for Dagger. injectMembers rejects a null
 * activity with a NullPointerException and then passes the instance and the provider to the base
 * class's injectMPresenter. create is a static shortcut for the constructor, and the provider
 * stays fixed from construction onward.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.zenretix.parkbox.mvp.presenter.MeOrderAppointPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeOrderAppointActivity_MembersInjector
    implements MembersInjector<MeOrderAppointActivity> {
  private final Provider<MeOrderAppointPresenter> mPresenterProvider;

  public MeOrderAppointActivity_MembersInjector(
      Provider<MeOrderAppointPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MeOrderAppointActivity> create(
      Provider<MeOrderAppointPresenter> mPresenterProvider) {
    return new MeOrderAppointActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MeOrderAppointActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.<MeOrderAppointPresenter>injectMPresenter(
        instance, mPresenterProvider);
  }
}
