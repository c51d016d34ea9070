/*
 * Supplies PersonalDetailContract.View by delegating each get to
 * PersonalDetailModule.providePersonalDetailView. The held module is the factory's only state, and
 * create and the static proxy reach the same method.
 */
package com.zenretix.parkbox.di.module;

import com.zenretix.parkbox.mvp.contract.PersonalDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalDetailModule_ProvidePersonalDetailViewFactory implements Factory<PersonalDetailContract.View> {
  private final PersonalDetailModule module;

  public PersonalDetailModule_ProvidePersonalDetailViewFactory(PersonalDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PersonalDetailContract.View get() {
    // Throws NullPointerException with this message when the module hands back a null view.
    return Preconditions.checkNotNull(module.providePersonalDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalDetailContract.View> create(PersonalDetailModule module) {
    return new PersonalDetailModule_ProvidePersonalDetailViewFactory(module);
  }

  public static PersonalDetailContract.View proxyProvidePersonalDetailView(
      PersonalDetailModule instance) {
    return instance.providePersonalDetailView();
  }
}
