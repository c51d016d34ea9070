/*
 * Supplies the ImageLoader by delegating each get() to the module's provideImageLoader. It stores
 * no instance, and a null result throws.
 */
package com.rentenix.library.di.module;

import com.rentenix.library.widget.imageloader.ImageLoader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideImageLoaderFactory implements Factory<ImageLoader> {
  private final AppModule module;

  public AppModule_ProvideImageLoaderFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ImageLoader get() {
    return Preconditions.checkNotNull(
        module.provideImageLoader(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImageLoader> create(AppModule module) {
    return new AppModule_ProvideImageLoaderFactory(module);
  }
}
