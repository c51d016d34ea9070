/*
 * Gives a MessageStoreActivity its presenter through Dagger. create wraps a presenter provider,
 * and injectMembers rejects a null activity and then hands the activity and the provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.zenretix.parkbox.mvp.presenter.MessageStorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageStoreActivity_MembersInjector implements MembersInjector<MessageStoreActivity> {
  private final Provider<MessageStorePresenter> mPresenterProvider;

  public MessageStoreActivity_MembersInjector(Provider<MessageStorePresenter> mPresenterProvider) {  
	// A Java assert, so this check runs only when assertions are enabled.
	assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageStoreActivity> create(Provider<MessageStorePresenter> mPresenterProvider) {
      return new MessageStoreActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageStoreActivity instance) {
    // A null activity fails here, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }


}
