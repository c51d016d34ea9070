/*
 * Provides a CalendarFragment with its presenter: the injector keeps a presenter provider from
 * create or its constructor. Then injectMembers passes each non-null fragment with that provider
 * to the base-fragment injector rather than setting fields itself.
 */
package com.zenretix.parkbox.mvp.ui.fragment;

import com.rentenix.library.base.BaseFragment_MembersInjector;
import com.zenretix.parkbox.mvp.presenter.CalendarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarFragment_MembersInjector implements MembersInjector<CalendarFragment> {
  private final Provider<CalendarPresenter> mPresenterProvider;

  public CalendarFragment_MembersInjector(Provider<CalendarPresenter> mPresenterProvider) {
    // This check runs only with assertions enabled; otherwise a null provider is stored unchecked.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CalendarFragment> create(Provider<CalendarPresenter> mPresenterProvider) {
    return new CalendarFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CalendarFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
