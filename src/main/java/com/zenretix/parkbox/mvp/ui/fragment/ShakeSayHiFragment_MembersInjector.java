/*
 * Injects the ScanPresenter into a ShakeSayHiFragment through the presenter setter on
 * BaseFragment, so mPresenter is set before any shake sends a request.
 */
package com.zenretix.parkbox.mvp.ui.fragment;

import com.rentenix.library.base.BaseFragment_MembersInjector;
import com.zenretix.parkbox.mvp.presenter.ScanPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShakeSayHiFragment_MembersInjector implements MembersInjector<ShakeSayHiFragment> {
  private final Provider<ScanPresenter> mPresenterProvider;

  public ShakeSayHiFragment_MembersInjector(Provider<ScanPresenter> mPresenterProvider) {
    // The null check is an assert, so it runs only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShakeSayHiFragment> create(Provider<ScanPresenter> mPresenterProvider) {
      return new ShakeSayHiFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShakeSayHiFragment instance) {
    // A null fragment fails right away with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter comes from the provider given when this injector was built.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
