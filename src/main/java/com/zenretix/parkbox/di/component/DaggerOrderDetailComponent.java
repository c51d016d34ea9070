/*
 * Provides one OrderDetailPresenter to two screens, OrderDetailActivity and
 * CouponOrderDetailsActivity, from a provider graph that is wired once, at construction. build()
 * insists on an OrderDetailModule and an AppComponent. initialize() then wraps six AppComponent
 * getters in adapter classes and threads them through the model factory, the module's contract
 * factories and the presenter factory, in dependency order. Both members injectors are created
 * from the same DoubleCheck presenter provider. As a result, either activity type injected through
 * one component instance receives the same presenter, model and view.
 */
package com.zenretix.parkbox.di.component;

import android.app.Application;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.integration.AppManager;
import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.widget.imageloader.ImageLoader;
import com.google.gson.Gson;
import com.zenretix.parkbox.di.module.OrderDetailModule;
import com.zenretix.parkbox.di.module.OrderDetailModule_ProvideOrderDetailModelFactory;
import com.zenretix.parkbox.di.module.OrderDetailModule_ProvideOrderDetailViewFactory;
import com.zenretix.parkbox.mvp.contract.OrderDetailContract;
import com.zenretix.parkbox.mvp.model.OrderDetailModel;
import com.zenretix.parkbox.mvp.model.OrderDetailModel_Factory;
import com.zenretix.parkbox.mvp.presenter.OrderDetailPresenter;
import com.zenretix.parkbox.mvp.presenter.OrderDetailPresenter_Factory;
import com.zenretix.parkbox.mvp.ui.activity.CouponOrderDetailsActivity;
import com.zenretix.parkbox.mvp.ui.activity.CouponOrderDetailsActivity_MembersInjector;
import com.zenretix.parkbox.mvp.ui.activity.OrderDetailActivity;
import com.zenretix.parkbox.mvp.ui.activity.OrderDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements OrderDetailComponent as a chain of providers. AppComponent supplies
 * repositoryManager(), gson(), Application(), rxErrorHandler(), imageLoader(), appManager(), and
 * OrderDetailModule supplies the contract model and view; the model and the presenter are cached
 * per component.
 */
public final class DaggerOrderDetailComponent implements OrderDetailComponent {
  /**
   * Every field is filled once in initialize(), each from fields assigned before it; none changes
   * after construction.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> ApplicationProvider;
  private Provider<OrderDetailModel> orderDetailModelProvider;
  /**
   * OrderDetailModule turns the concrete orderDetailModelProvider into this
   * OrderDetailContract.Model provider, which the presenter factory consumes.
   */
  private Provider<OrderDetailContract.Model> provideOrderDetailModelProvider;
  /**
   * The contract view is cached per component; since both activities share the presenter, they
   * also share the view given to it.
   */
  private Provider<OrderDetailContract.View> provideOrderDetailViewProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<OrderDetailPresenter> orderDetailPresenterProvider;
  /**
   * This and couponOrderDetailsActivityMembersInjector wrap the same orderDetailPresenterProvider;
   * they differ only in which activity type they fill.
   */
  private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;
  private MembersInjector<CouponOrderDetailsActivity> couponOrderDetailsActivityMembersInjector;

  /**
   * The only caller is build(), after both required builder fields have been checked.
   */
  private DaggerOrderDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Callers obtain a Builder here, set orderDetailModule and appComponent, and finish with
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider must exist before it is passed to a later factory.
   */
  private void initialize(final Builder builder) {

    // Adapters only capture AppComponent; its getters are invoked later, from get(), not during
    // wiring.
    this.repositoryManagerProvider =
        new com_rentenix_library_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider =
        new com_rentenix_library_di_component_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider =
        new com_rentenix_library_di_component_AppComponent_Application(builder.appComponent);

    // DoubleCheck builds the OrderDetailModel on first use and keeps that one instance for the life of
    // this component.
    this.orderDetailModelProvider =
        DoubleCheck.provider(
            OrderDetailModel_Factory.create(
                MembersInjectors.<OrderDetailModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // DoubleCheck over the module factory limits the module's model method to one call per
    // component.
    this.provideOrderDetailModelProvider =
        DoubleCheck.provider(
            OrderDetailModule_ProvideOrderDetailModelFactory.create(builder.orderDetailModule, orderDetailModelProvider));

    // The view comes from the module alone, so resolving it never involves AppComponent.
    this.provideOrderDetailViewProvider =
        DoubleCheck.provider(OrderDetailModule_ProvideOrderDetailViewFactory.create(builder.orderDetailModule));

    // These three adapters serve only the presenter factory, so their one placement rule is to
    // come before it.
    this.rxErrorHandlerProvider =
        new com_rentenix_library_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_rentenix_library_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_rentenix_library_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter takes the contract model and view built above, and is cached as well.
    this.orderDetailPresenterProvider =
        DoubleCheck.provider(
            OrderDetailPresenter_Factory.create(
                MembersInjectors.<OrderDetailPresenter>noOp(),
                provideOrderDetailModelProvider,
                provideOrderDetailViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                gsonProvider));

    // This is built from the DoubleCheck presenter provider, so each OrderDetailActivity injected
    // by this component receives the one cached presenter.
    this.orderDetailActivityMembersInjector = OrderDetailActivity_MembersInjector.create(orderDetailPresenterProvider);

    // This reuses the same provider as the line above. Example: if one component injects an
    // OrderDetailActivity and then a CouponOrderDetailsActivity, the second reuses the presenter
    // created for the first.
    this.couponOrderDetailsActivityMembersInjector = CouponOrderDetailsActivity_MembersInjector.create(orderDetailPresenterProvider);
  }

  @Override
  public void inject(OrderDetailActivity activity) {
    // On first use this resolves the presenter chain: first the presenter, then the contract model
    // and view, then the AppComponent adapters.
    orderDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CouponOrderDetailsActivity activity) {
    // This overload is chosen by the static argument type; it fills the coupon screen from the
    // same presenter cache as the other overload.
    couponOrderDetailsActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters overwrite earlier values, and build() may be called repeatedly; each call yields a new
   * component whose presenter is separate from earlier ones.
   */
  public static final class Builder {
    private OrderDetailModule orderDetailModule;
    private AppComponent appComponent;

    private Builder() {}

    public OrderDetailComponent build() {
      // This check runs before the AppComponent check, so with both missing the message names
      // OrderDetailModule.
      if (orderDetailModule == null) {
        throw new IllegalStateException(OrderDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderDetailComponent(this);
    }

    public Builder orderDetailModule(OrderDetailModule orderDetailModule) {
      // A null module is rejected here with NullPointerException instead of reaching build().
      this.orderDetailModule = Preconditions.checkNotNull(orderDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * These adapters call AppComponent on every get(); a null result throws NullPointerException.
   */
  private static class com_rentenix_library_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    /**
     * This keeps the Builder's AppComponent for every later get().
     */
    private final AppComponent appComponent;

    com_rentenix_library_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // OrderDetailModel_Factory holds this adapter, so repositoryManager() is consulted when the
      // cached OrderDetailModel is first made.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_rentenix_library_di_component_AppComponent_gson
      implements Provider<Gson> {
    private final AppComponent appComponent;

    com_rentenix_library_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // gson() can be reached through both the model factory and the presenter factory, since both
      // were given gsonProvider.
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_rentenix_library_di_component_AppComponent_Application
      implements Provider<Application> {
    private final AppComponent appComponent;

    com_rentenix_library_di_component_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // The Application is likewise passed to both the model factory and the presenter factory.
      return Preconditions.checkNotNull(
          appComponent.Application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_rentenix_library_di_component_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_rentenix_library_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // In this component, rxErrorHandler() is reached only through the presenter factory.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_rentenix_library_di_component_AppComponent_imageLoader
      implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_rentenix_library_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      // The presenter is the sole consumer of imageLoaderProvider here.
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_rentenix_library_di_component_AppComponent_appManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_rentenix_library_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // appManager() is read for the presenter; this adapter retains nothing between calls.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
