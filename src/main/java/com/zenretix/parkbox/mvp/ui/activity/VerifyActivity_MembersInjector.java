/*
 * Supplies VerifyActivity with its presenter during Dagger injection. It holds one presenter
 * provider, and create wraps a given provider in a new instance. injectMembers throws
 * NullPointerException for a null activity, then passes the provider to
 * BaseActivity_MembersInjector.injectMPresenter for the presenter field of the base class.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.zenretix.parkbox.mvp.presenter.VerifyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyActivity_MembersInjector implements MembersInjector<VerifyActivity> {
  private final Provider<VerifyPresenter> mPresenterProvider;

  public VerifyActivity_MembersInjector(Provider<VerifyPresenter> mPresenterProvider) {
    // This check only runs when assertions are enabled; otherwise a null provider is stored as
    // given.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VerifyActivity> create(Provider<VerifyPresenter> mPresenterProvider) {
    return new VerifyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VerifyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
