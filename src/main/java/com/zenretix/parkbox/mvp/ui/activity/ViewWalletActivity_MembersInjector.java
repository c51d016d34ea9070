/*
 * Gives ViewWalletActivity its presenter during Dagger injection. It stores a single presenter
 * provider, and create wraps a given provider in a new instance. injectMembers rejects a null
 * activity with NullPointerException, then hands the provider to
 * BaseActivity_MembersInjector.injectMPresenter, which fills the presenter field declared in the
 * base class.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.zenretix.parkbox.mvp.presenter.ViewWalletPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewWalletActivity_MembersInjector implements MembersInjector<ViewWalletActivity> {
  private final Provider<ViewWalletPresenter> mPresenterProvider;

  public ViewWalletActivity_MembersInjector(Provider<ViewWalletPresenter> mPresenterProvider) {
    // Only enforced when assertions are enabled; otherwise a null provider is kept as is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ViewWalletActivity> create(Provider<ViewWalletPresenter> mPresenterProvider) {
    return new ViewWalletActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ViewWalletActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
