/*
 * Supplies a PersonalDetailActivity with its presenter. create or the constructor stores a
 * PersonalDetailPresenter provider, and injectMembers hands that provider and the activity to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.zenretix.parkbox.mvp.presenter.PersonalDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalDetailActivity_MembersInjector implements MembersInjector<PersonalDetailActivity> {
  private final Provider<PersonalDetailPresenter> mPresenterProvider;

  public PersonalDetailActivity_MembersInjector(Provider<PersonalDetailPresenter> mPresenterProvider) {
    // This assert is checked only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PersonalDetailActivity> create(Provider<PersonalDetailPresenter> mPresenterProvider) {
    return new PersonalDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PersonalDetailActivity instance) {
    // A null activity raises NullPointerException before the base-class injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
