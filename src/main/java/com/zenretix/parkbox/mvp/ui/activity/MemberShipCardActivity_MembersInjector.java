/*
 * Gives a MemberShipCardActivity its presenter through Dagger. create wraps a presenter provider,
 * and injectMembers rejects a null activity and then passes the activity and the provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.zenretix.parkbox.mvp.presenter.MemberShipCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberShipCardActivity_MembersInjector implements MembersInjector<MemberShipCardActivity> {
  private final Provider<MemberShipCardPresenter> mPresenterProvider;

  public MemberShipCardActivity_MembersInjector(Provider<MemberShipCardPresenter> mPresenterProvider) {  
	// This check is a Java assert, so it runs only when assertions are enabled.
	assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MemberShipCardActivity> create(Provider<MemberShipCardPresenter> mPresenterProvider) {
      return new MemberShipCardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MemberShipCardActivity instance) {
    // A null activity fails here, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }


}
