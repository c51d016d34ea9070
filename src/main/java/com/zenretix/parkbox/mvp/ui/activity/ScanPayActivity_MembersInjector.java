/*
 * Injects the presenter into a ScanPayActivity by handing the stored provider to
 * BaseActivity_MembersInjector.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.zenretix.parkbox.mvp.presenter.ScanPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanPayActivity_MembersInjector implements MembersInjector<ScanPayActivity> {
  private final Provider<ScanPresenter> mPresenterProvider;

  public ScanPayActivity_MembersInjector(Provider<ScanPresenter> mPresenterProvider) {
    // The provider must not be null; the assert checks this only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScanPayActivity> create(Provider<ScanPresenter> mPresenterProvider) {
      return new ScanPayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScanPayActivity instance) {
    // A null instance fails at once with NullPointerException instead of failing inside the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.<ScanPresenter>injectMPresenter(instance, mPresenterProvider);
  }
}
