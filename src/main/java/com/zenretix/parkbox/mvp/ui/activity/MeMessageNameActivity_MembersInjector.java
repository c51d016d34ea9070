/*
 * Injects the presenter into a MeMessageNameActivity through Dagger. create and the constructor
 * only keep a presenter provider, and injectMembers passes it on to
 * BaseActivity_MembersInjector.injectMPresenter, the same step the other activity injectors use.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.zenretix.parkbox.mvp.presenter.MeMessageNamePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeMessageNameActivity_MembersInjector
    implements MembersInjector<MeMessageNameActivity> {
  private final Provider<MeMessageNamePresenter> mPresenterProvider;

  public MeMessageNameActivity_MembersInjector(Provider<MeMessageNamePresenter> mPresenterProvider) {
    // The assert only runs when JVM assertions are enabled; otherwise a null provider is stored
    // unchecked.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MeMessageNameActivity> create(
      Provider<MeMessageNamePresenter> mPresenterProvider) {
    return new MeMessageNameActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MeMessageNameActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
