/*
 * Sets the presenter on a BoxAddressActivity by passing the activity and a presenter provider to
 * BaseActivity_MembersInjector.injectMPresenter. The static create method is equivalent to the
 * constructor.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.zenretix.parkbox.mvp.presenter.BoxAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BoxAddressActivity_MembersInjector implements MembersInjector<BoxAddressActivity> {
  private final Provider<BoxAddressPresenter> mPresenterProvider;

  public BoxAddressActivity_MembersInjector(Provider<BoxAddressPresenter> mPresenterProvider) {
    // This check runs only when assertions are enabled, so a null provider can otherwise be
    // stored.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BoxAddressActivity> create(
      Provider<BoxAddressPresenter> mPresenterProvider) {
    return new BoxAddressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BoxAddressActivity instance) {
    // A null activity throws NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
