package com.zenretix.parkbox.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.zenretix.parkbox.di.module.ChoosePartnerModule;
import com.zenretix.parkbox.mvp.ui.activity.ChoosePartnerActivity;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

/**
 * Implements ChoosePartnerComponent. The injected class has no injected members, so inject() does
 * nothing and ChoosePartnerModule is not used.
 */
public final class DaggerChoosePartnerComponent implements ChoosePartnerComponent {
  private DaggerChoosePartnerComponent(Builder builder) {
    assert builder != null;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ChoosePartnerActivity activity) {
    MembersInjectors.<ChoosePartnerActivity>noOp().injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public ChoosePartnerComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChoosePartnerComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This
     *     method is a no-op.
     */
    @Deprecated
    public Builder choosePartnerModule(ChoosePartnerModule choosePartnerModule) {
      Preconditions.checkNotNull(choosePartnerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
