package com.zenretix.parkbox.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.zenretix.parkbox.mvp.presenter.ParkboxTitlePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for ParkboxTitleActivity; the only field it fills is the presenter,
 * through the shared BaseActivity injector.
 */
public final class ParkboxTitleActivity_MembersInjector implements MembersInjector<ParkboxTitleActivity> {
  private final Provider<ParkboxTitlePresenter> mPresenterProvider;

  public ParkboxTitleActivity_MembersInjector(Provider<ParkboxTitlePresenter> mPresenterProvider) {
    // Active only with assertions enabled; otherwise a null provider is accepted here.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ParkboxTitleActivity> create(
      Provider<ParkboxTitlePresenter> mPresenterProvider) {
    return new ParkboxTitleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ParkboxTitleActivity instance) {
    // A null activity is refused before the base injector touches it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
