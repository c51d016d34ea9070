/*
 * Injects an OrderDetailIndexPresenter into an OrderDetailIndexActivity. injectMembers first
 * rejects a null instance with a NullPointerException, then lets the base activity injector set
 * the presenter from the stored provider. The static create method returns the same kind of
 * injector as calling the constructor directly.
 */
package com.zenretix.parkbox.mvp.ui.activity;

import com.rentenix.library.base.BaseActivity_MembersInjector;
import com.zenretix.parkbox.mvp.presenter.OrderDetailIndexPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailIndexActivity_MembersInjector implements MembersInjector<OrderDetailIndexActivity> {
  private final Provider<OrderDetailIndexPresenter> mPresenterProvider;

  public OrderDetailIndexActivity_MembersInjector(Provider<OrderDetailIndexPresenter> mPresenterProvider) {
    // This null check exists only when assertions are enabled at runtime.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderDetailIndexActivity> create(Provider<OrderDetailIndexPresenter> mPresenterProvider) {
    return new OrderDetailIndexActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderDetailIndexActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
