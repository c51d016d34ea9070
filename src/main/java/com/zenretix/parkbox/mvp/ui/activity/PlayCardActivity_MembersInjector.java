/*
 * A Dagger members injector for PlayCardActivity. It keeps the presenter provider passed in, and
 * injectMembers passes the activity and provider to BaseActivity_MembersInjector.injectMPresenter,
 * which sets the inherited presenter field.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.zenretix.parkbox.mvp.presenter.PlayCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayCardActivity_MembersInjector
    implements MembersInjector<PlayCardActivity> {
  private final Provider<PlayCardPresenter> mPresenterProvider;

  public PlayCardActivity_MembersInjector(Provider<PlayCardPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PlayCardActivity> create(
      Provider<PlayCardPresenter> mPresenterProvider) {
    return new PlayCardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PlayCardActivity instance) {
    // A null activity fails at once with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
