/*
 * Supplies InPutCodeActivity with its presenter. create builds an injector around the given
 * provider. injectMembers throws NullPointerException for a null activity and otherwise passes the
 * activity and provider to BaseActivity_MembersInjector.injectMPresenter. The constructor's assert
 * runs only when Java assertions are enabled.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.zenretix.parkbox.mvp.presenter.InPutCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InPutCodeActivity_MembersInjector implements MembersInjector<InPutCodeActivity> {
  private final Provider<InPutCodePresenter> mPresenterProvider;

  public InPutCodeActivity_MembersInjector(Provider<InPutCodePresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InPutCodeActivity> create(Provider<InPutCodePresenter> mPresenterProvider) {  
      return new InPutCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InPutCodeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

  
}
