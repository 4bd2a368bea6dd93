/*
 * Fills GeofenceRefreshJobIntentService's geoMode2Service field. The injector holds a Provider
 * and, on each injectMembers call, takes a value from it and assigns that value directly to the
 * field.
 */
package com.pribelix.android.sdk.internal.intentservice;

import com.pribelix.android.sdk.internal.location.geo.GeoMode2Service;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeofenceRefreshJobIntentService_MembersInjector implements MembersInjector<GeofenceRefreshJobIntentService> {
  private final Provider<GeoMode2Service> geoMode2ServiceProvider;

  public GeofenceRefreshJobIntentService_MembersInjector(Provider<GeoMode2Service> geoMode2ServiceProvider) {
    this.geoMode2ServiceProvider = geoMode2ServiceProvider;
  }

  public static MembersInjector<GeofenceRefreshJobIntentService> create(Provider<GeoMode2Service> geoMode2ServiceProvider) {
    return new GeofenceRefreshJobIntentService_MembersInjector(geoMode2ServiceProvider);
  }

  @Override
  public void injectMembers(GeofenceRefreshJobIntentService instance) {
    injectGeoMode2Service(instance, geoMode2ServiceProvider.get());
  }

  public static void injectGeoMode2Service(GeofenceRefreshJobIntentService instance,
      GeoMode2Service geoMode2Service) {
    // The value is stored as given, null included, and GeoMode2Service is null without Google
    // services.
    instance.geoMode2Service = geoMode2Service;
  }
}
