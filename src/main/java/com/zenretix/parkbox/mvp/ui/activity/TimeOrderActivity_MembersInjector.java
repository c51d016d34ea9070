/*
 * Meets Dagger's MembersInjector contract for TimeOrderActivity. The class keeps a
 * TimeOrderPresenter provider, but injectMembers only rejects a null instance with a
 * NullPointerException and sets no fields. create is a static shortcut for the constructor.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import com.zenretix.parkbox.mvp.presenter.TimeOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeOrderActivity_MembersInjector implements MembersInjector<TimeOrderActivity> {
  private final Provider<TimeOrderPresenter> mPresenterProvider;

  public TimeOrderActivity_MembersInjector(Provider<TimeOrderPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TimeOrderActivity> create(
      Provider<TimeOrderPresenter> mPresenterProvider) {
    return new TimeOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TimeOrderActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // TimeOrderActivity extends RxAppCompatActivityV2 and holds no presenter: nothing to inject.
  }
}
