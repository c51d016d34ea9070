/*
 * Builds the object graph for CalendarFragment in three steps. Builder collects a CalendarModule
 * and the app-wide AppComponent, build() rejects a missing one, and initialize wires the providers
 * in dependency order. The repository manager, Gson and Application come from AppComponent through
 * small adapter providers and feed CalendarModel, which the module exposes as the contract Model;
 * with the module's View, that Model constructs CalendarPresenter. inject passes the fragment to a
 * members injector backed by the presenter provider.
 */
package com.zenretix.parkbox.di.component;

import android.app.Application;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.integration.IRepositoryManager;
import com.google.gson.Gson;
import com.zenretix.parkbox.di.module.CalendarModule;
import com.zenretix.parkbox.di.module.CalendarModule_ProvideCalendarModelFactory;
import com.zenretix.parkbox.di.module.CalendarModule_ProvideCalendarViewFactory;
import com.zenretix.parkbox.mvp.contract.CalendarContract;
import com.zenretix.parkbox.mvp.model.CalendarModel;
import com.zenretix.parkbox.mvp.model.CalendarModel_Factory;
import com.zenretix.parkbox.mvp.presenter.CalendarPresenter;
import com.zenretix.parkbox.mvp.presenter.CalendarPresenter_Factory;
import com.zenretix.parkbox.mvp.ui.fragment.CalendarFragment;
import com.zenretix.parkbox.mvp.ui.fragment.CalendarFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCalendarComponent implements CalendarComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<CalendarModel> calendarModelProvider;
  private Provider<CalendarContract.Model> provideCalendarModelProvider;
  private Provider<CalendarContract.View> provideCalendarViewProvider;
  private Provider<CalendarPresenter> calendarPresenterProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> ApplicationProvider;
  private MembersInjector<CalendarFragment> calendarFragmentMembersInjector;

  private DaggerCalendarComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before the factory that receives it is created, because the
   * factories get the field values as they stand at that moment.
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_rentenix_library_di_component_AppComponent_repositoryManager(
            builder.appComponent);

    this.gsonProvider =
        new com_rentenix_library_di_component_AppComponent_gson(builder.appComponent);

    this.ApplicationProvider =
        new com_rentenix_library_di_component_AppComponent_Application(builder.appComponent);

    // DoubleCheck builds the CalendarModel on the first get() and returns that same instance
    // afterwards, so there is one model per component. noOp means no field injection runs on it
    // after construction.
    this.calendarModelProvider =
        DoubleCheck.provider(
            CalendarModel_Factory.create(
                MembersInjectors.<CalendarModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module's provide method receives the CalendarModel provider and yields the contract
    // Model, memoised again by DoubleCheck.
    this.provideCalendarModelProvider =
        DoubleCheck.provider(
            CalendarModule_ProvideCalendarModelFactory.create(
                builder.calendarModule, calendarModelProvider));

    // This provider takes only the module, so the View is whatever the CalendarModule passed to
    // the builder supplies.
    this.provideCalendarViewProvider =
        DoubleCheck.provider(
            CalendarModule_ProvideCalendarViewFactory.create(builder.calendarModule));

    this.calendarPresenterProvider =
        DoubleCheck.provider(
            CalendarPresenter_Factory.create(
                MembersInjectors.<CalendarPresenter>noOp(),
                provideCalendarModelProvider,
                provideCalendarViewProvider));

    this.calendarFragmentMembersInjector =
        CalendarFragment_MembersInjector.create(calendarPresenterProvider);
  }

  /**
   * Because the presenter provider is memoised, repeated injections through one component receive
   * the same presenter.
   */
  @Override
  public void inject(CalendarFragment activity) {
    calendarFragmentMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CalendarModule calendarModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are mandatory, and a missing one throws IllegalStateException naming its
     * class at build time.
     */
    public CalendarComponent build() {
      if (calendarModule == null) {
        throw new IllegalStateException(CalendarModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCalendarComponent(this);
    }

    /**
     * Null is rejected at once by checkNotNull, and calling a setter twice keeps the last value.
     */
    public Builder calendarModule(CalendarModule calendarModule) {
      this.calendarModule = Preconditions.checkNotNull(calendarModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.gson() to a Provider and throws if it returns null. It asks the component
   * on every get() and adds no caching itself.
   */
  private static class com_rentenix_library_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_rentenix_library_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter for repositoryManager().
   */
  private static class com_rentenix_library_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_rentenix_library_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter for Application().
   */
  private static class com_rentenix_library_di_component_AppComponent_Application implements Provider<Application> {
    private final AppComponent appComponent;

    com_rentenix_library_di_component_AppComponent_Application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.Application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
