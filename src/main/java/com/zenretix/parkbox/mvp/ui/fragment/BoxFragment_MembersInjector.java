/*
 * Gives a BoxFragment its presenter: the provider passed to create or the constructor is held
 * unchanged, and each injectMembers call forwards the fragment and that provider to the
 * base-fragment injector.
 */
package com.zenretix.parkbox.mvp.ui.fragment;

import com.rentenix.library.base.BaseFragment_MembersInjector;
import com.zenretix.parkbox.mvp.presenter.BoxPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BoxFragment_MembersInjector implements MembersInjector<BoxFragment> {
  private final Provider<BoxPresenter> mPresenterProvider;

  public BoxFragment_MembersInjector(Provider<BoxPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BoxFragment> create(Provider<BoxPresenter> mPresenterProvider) {
    return new BoxFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BoxFragment instance) {
    // Rejects a null fragment before anything is forwarded.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
