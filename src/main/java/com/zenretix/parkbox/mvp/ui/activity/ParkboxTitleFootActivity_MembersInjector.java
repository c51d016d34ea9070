/*
 * Supplies the presenter to a ParkboxTitleFootActivity through Dagger's MembersInjector contract.
 * The constructor, or the static create factory, stores a presenter Provider. injectMembers then
 * rejects a null activity and passes that provider to the base activity's injector, which sets the
 * presenter field.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.zenretix.parkbox.mvp.presenter.ParkboxTitleFootPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParkboxTitleFootActivity_MembersInjector implements MembersInjector<ParkboxTitleFootActivity> {
  private final Provider<ParkboxTitleFootPresenter> mPresenterProvider;

  public ParkboxTitleFootActivity_MembersInjector(
      Provider<ParkboxTitleFootPresenter> mPresenterProvider) {
    // This check runs only when the JVM has assertions enabled; otherwise a null provider is
    // stored as is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ParkboxTitleFootActivity> create(
      Provider<ParkboxTitleFootPresenter> mPresenterProvider) {
    return new ParkboxTitleFootActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ParkboxTitleFootActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
