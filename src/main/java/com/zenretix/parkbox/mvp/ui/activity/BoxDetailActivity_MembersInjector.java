/*
 * Sets the presenter on a BoxDetailActivity by passing the activity and a presenter provider to
 * BaseActivity_MembersInjector.injectMPresenter. The static create method is equivalent to the
 * constructor.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.zenretix.parkbox.mvp.presenter.BoxDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BoxDetailActivity_MembersInjector implements MembersInjector<BoxDetailActivity> {
  private final Provider<BoxDetailPresenter> mPresenterProvider;

  public BoxDetailActivity_MembersInjector(Provider<BoxDetailPresenter> mPresenterProvider) {
    // This check runs only when assertions are enabled, so a null provider can otherwise be
    // stored.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BoxDetailActivity> create(
      Provider<BoxDetailPresenter> mPresenterProvider) {
    return new BoxDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BoxDetailActivity instance) {
    // A null activity throws NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
