/*
 * Fills the GeoMode2Service field of a GeoRegistrationJobIntentService under Dagger's
 * MembersInjector contract. injectMembers asks the held provider for a value and passes it to the
 * static setter, which writes the package-private field; sharing the service's package is what
 * lets it reach that field.
 */
package com.pribelix.android.sdk.internal.intentservice;

import com.pribelix.android.sdk.internal.location.geo.GeoMode2Service;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeoRegistrationJobIntentService_MembersInjector implements MembersInjector<GeoRegistrationJobIntentService> {
  private final Provider<GeoMode2Service> geoMode2ServiceProvider;

  public GeoRegistrationJobIntentService_MembersInjector(Provider<GeoMode2Service> geoMode2ServiceProvider) {
    this.geoMode2ServiceProvider = geoMode2ServiceProvider;
  }

  public static MembersInjector<GeoRegistrationJobIntentService> create(Provider<GeoMode2Service> geoMode2ServiceProvider) {
    return new GeoRegistrationJobIntentService_MembersInjector(geoMode2ServiceProvider);
  }

  @Override
  public void injectMembers(GeoRegistrationJobIntentService instance) {
    // The provider is queried on every call, so each injected service gets whatever its binding
    // yields at that moment, shared or new.
    injectGeoMode2Service(instance, geoMode2ServiceProvider.get());
  }

  public static void injectGeoMode2Service(GeoRegistrationJobIntentService instance,
      GeoMode2Service geoMode2Service) {
    instance.geoMode2Service = geoMode2Service;
  }
}
