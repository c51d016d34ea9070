/*
 * Gives a MeMessageActivity its presenter through Dagger. The factory and constructor keep a
 * presenter provider, and injectMembers passes it to the shared BaseActivity injector, so the
 * presenter is obtained at injection time rather than when the injector is built.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.zenretix.parkbox.mvp.presenter.MeMessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeMessageActivity_MembersInjector implements MembersInjector<MeMessageActivity> {
  private final Provider<MeMessagePresenter> mPresenterProvider;

  public MeMessageActivity_MembersInjector(Provider<MeMessagePresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MeMessageActivity> create(
      Provider<MeMessagePresenter> mPresenterProvider) {
    return new MeMessageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MeMessageActivity instance) {
    // A null target fails fast with NullPointerException before the provider is ever touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
