/*
 * Fills a ShapejoyActivity's presenter for Dagger by passing the ShapejoyPresenter provider, held
 * from construction, to the base activity injector on each injectMembers call.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.zenretix.parkbox.mvp.presenter.ShapejoyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShapejoyActivity_MembersInjector implements MembersInjector<ShapejoyActivity> {
  private final Provider<ShapejoyPresenter> mPresenterProvider;

  public ShapejoyActivity_MembersInjector(Provider<ShapejoyPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static entry point with the same result as the constructor.
   */
  public static MembersInjector<ShapejoyActivity> create(Provider<ShapejoyPresenter> mPresenterProvider) {
    return new ShapejoyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShapejoyActivity instance) {
    // Refuses a null activity with NullPointerException before injecting anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is handed over, not a presenter instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
