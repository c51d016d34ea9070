/*
 * Supplies a MeFragment with its presenter by holding one presenter provider and, on each
 * injectMembers call, forwarding the fragment and that provider to the base-fragment injector.
 */
package com.zenretix.parkbox.mvp.ui.fragment;

import com.rentenix.library.base.BaseFragment_MembersInjector;
import com.zenretix.parkbox.mvp.presenter.MePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeFragment_MembersInjector implements MembersInjector<MeFragment> {
  private final Provider<MePresenter> mPresenterProvider;

  public MeFragment_MembersInjector(Provider<MePresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MeFragment> create(Provider<MePresenter> mPresenterProvider) {
    return new MeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MeFragment instance) {
    // A null fragment throws here before the base injector is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
