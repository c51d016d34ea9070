/*
 * Supplies WXPayEntryActivity's presenter. injectMembers rejects a null activity, then passes the
 * activity and the stored presenter provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenretix.parkbox.wxapi;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.zenretix.parkbox.mvp.presenter.WXPayEntryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WXPayEntryActivity_MembersInjector implements MembersInjector<WXPayEntryActivity> {
  private final Provider<WXPayEntryPresenter> mPresenterProvider;

  public WXPayEntryActivity_MembersInjector(Provider<WXPayEntryPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    // The provider is only stored here; it is not called in the constructor.
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as calling the constructor.
   */
  public static MembersInjector<WXPayEntryActivity> create(
      Provider<WXPayEntryPresenter> mPresenterProvider) {
    return new WXPayEntryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WXPayEntryActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
