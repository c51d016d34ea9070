/*
 * Gives an AppointChoosePhotoActivity its AppointChoosePhotoPresenter through Dagger: the held
 * provider is passed, at injection time, to the base activity injector's presenter setter.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.zenretix.parkbox.mvp.presenter.AppointChoosePhotoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppointChoosePhotoActivity_MembersInjector implements MembersInjector<AppointChoosePhotoActivity> {
  private final Provider<AppointChoosePhotoPresenter> mPresenterProvider;

  public AppointChoosePhotoActivity_MembersInjector(Provider<AppointChoosePhotoPresenter> mPresenterProvider) {
    // This check runs only when Java assertions are enabled; otherwise a null provider is stored
    // as is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AppointChoosePhotoActivity> create(Provider<AppointChoosePhotoPresenter> mPresenterProvider) {
    return new AppointChoosePhotoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AppointChoosePhotoActivity instance) {
    // A null activity fails at once, before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
