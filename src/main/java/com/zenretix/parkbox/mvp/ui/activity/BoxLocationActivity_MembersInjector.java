/*
 * Dagger members injector for BoxLocationActivity. It keeps a provider of the presenter and, for
 * each activity passed to injectMembers, hands that provider to the base activity's injector to
 * set the presenter.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.zenretix.parkbox.mvp.presenter.BoxLocationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BoxLocationActivity_MembersInjector
    implements MembersInjector<BoxLocationActivity> {
  private final Provider<BoxLocationPresenter> mPresenterProvider;

  public BoxLocationActivity_MembersInjector(Provider<BoxLocationPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BoxLocationActivity> create(
      Provider<BoxLocationPresenter> mPresenterProvider) {
    return new BoxLocationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BoxLocationActivity instance) {
    // A null activity fails with a NullPointerException before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
