/*
 * Injects the ScanPresenter into a ShakeOpenFragment through the presenter setter on BaseFragment,
 * so mPresenter is ready before the fragment uses it.
 */
package com.zenretix.parkbox.mvp.ui.fragment;

import com.rentenix.library.base.BaseFragment_MembersInjector;
import com.zenretix.parkbox.mvp.presenter.ScanPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShakeOpenFragment_MembersInjector implements MembersInjector<ShakeOpenFragment> {
  private final Provider<ScanPresenter> mPresenterProvider;

  /**
   * The null check is an assert, so it runs only when assertions are enabled.
   */
  public ShakeOpenFragment_MembersInjector(Provider<ScanPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShakeOpenFragment> create(Provider<ScanPresenter> mPresenterProvider) {
      return new ShakeOpenFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShakeOpenFragment instance) {
    // A null fragment fails right away with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter comes from the provider given when this injector was built.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
