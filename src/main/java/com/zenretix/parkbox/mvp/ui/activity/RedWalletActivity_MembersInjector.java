/*
 * Puts a RedWalletPresenter into a RedWalletActivity. create wraps the presenter provider in a new
 * injector. injectMembers rejects a null activity, then hands the activity and the provider to
 * BaseActivity_MembersInjector.injectMPresenter. That method, not this class, assigns the
 * presenter field.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.zenretix.parkbox.mvp.presenter.RedWalletPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedWalletActivity_MembersInjector implements MembersInjector<RedWalletActivity> {
  private final Provider<RedWalletPresenter> mPresenterProvider;

  public RedWalletActivity_MembersInjector(Provider<RedWalletPresenter> mPresenterProvider) {
    // A plain assert runs only when assertions are enabled, so otherwise a null provider is stored
    // here unchecked.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RedWalletActivity> create(
      Provider<RedWalletPresenter> mPresenterProvider) {
    return new RedWalletActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RedWalletActivity instance) {
    if (instance == null) {
      // Fails before any field is touched, so a null activity never reaches the base injector.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
