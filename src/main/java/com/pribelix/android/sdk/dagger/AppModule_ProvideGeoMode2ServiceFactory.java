/*
 * Dagger factory for the GeoMode2Service binding. Each get reads the flag Provider, wraps the
 * implementation Provider in a fresh Lazy and delegates to AppModule, whose result may be null.
 */
package com.pribelix.android.sdk.dagger;

import com.pribelix.android.sdk.internal.location.geo.GeoMode2Service;
import com.pribelix.android.sdk.internal.location.geo.GeoMode2ServiceImpl;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideGeoMode2ServiceFactory implements Factory<GeoMode2Service> {
  private final Provider<Boolean> hasGoogleDependenciesProvider;

  private final Provider<GeoMode2ServiceImpl> geoMode2ServiceProvider;

  public AppModule_ProvideGeoMode2ServiceFactory(
      Provider<Boolean> hasGoogleDependenciesProvider,
      Provider<GeoMode2ServiceImpl> geoMode2ServiceProvider) {
    this.hasGoogleDependenciesProvider = hasGoogleDependenciesProvider;
    this.geoMode2ServiceProvider = geoMode2ServiceProvider;
  }

  /**
   * A new DoubleCheck.lazy is built on every call. GeoMode2ServiceImpl is requested from its
   * Provider only when the flag is true, and the memoized value lasts only for that one call.
   */
  @Override
  public GeoMode2Service get() {
    return provideGeoMode2Service(
        hasGoogleDependenciesProvider.get(), DoubleCheck.lazy(geoMode2ServiceProvider));
  }

  public static AppModule_ProvideGeoMode2ServiceFactory create(
      Provider<Boolean> hasGoogleDependenciesProvider,
      Provider<GeoMode2ServiceImpl> geoMode2ServiceProvider) {
    return new AppModule_ProvideGeoMode2ServiceFactory(
        hasGoogleDependenciesProvider, geoMode2ServiceProvider);
  }

  /** Proxies {@link AppModule#provideGeoMode2Service(Boolean, Lazy)}. */
  public static GeoMode2Service provideGeoMode2Service(
      Boolean hasGoogleDependencies, Lazy<GeoMode2ServiceImpl> geoMode2ServiceProvider) {
    // The result is returned without Preconditions.checkNotNull because the AppModule method is
    // @Nullable.
    return AppModule.provideGeoMode2Service(hasGoogleDependencies, geoMode2ServiceProvider);
  }
}
