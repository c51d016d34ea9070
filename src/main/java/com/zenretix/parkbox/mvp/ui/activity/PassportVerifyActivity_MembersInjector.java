/*
 * Puts a presenter into a PassportVerifyActivity. The instance keeps the presenter provider given
 * at creation, and injectMembers passes that provider and the activity to
 * BaseActivity_MembersInjector.injectMPresenter, which does the assignment.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.zenretix.parkbox.mvp.presenter.PassportVerifyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassportVerifyActivity_MembersInjector implements MembersInjector<PassportVerifyActivity> {
  private final Provider<PassportVerifyPresenter> mPresenterProvider;

  public PassportVerifyActivity_MembersInjector(Provider<PassportVerifyPresenter> mPresenterProvider) {
    // A Java assert is checked only when assertions are enabled, so otherwise a null provider is
    // stored without complaint.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PassportVerifyActivity> create(Provider<PassportVerifyPresenter> mPresenterProvider) {
    return new PassportVerifyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PassportVerifyActivity instance) {
    // A null activity is refused before the shared base-class injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
