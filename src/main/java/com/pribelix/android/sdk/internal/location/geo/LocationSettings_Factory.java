/*
 * Dagger factory for LocationSettings, built from a Context provider and a GeofenceTransitionState
 * provider. Each get() resolves both and constructs a new LocationSettings, whose constructor
 * immediately reads its preferences file and applies any saved geo config to the transition state
 * it receives. The factory itself does no caching.
 */
package com.pribelix.android.sdk.internal.location.geo;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationSettings_Factory implements Factory<LocationSettings> {
  private final Provider<Context> contextProvider;

  private final Provider<GeofenceTransitionState> geofenceTransitionStateProvider;

  public LocationSettings_Factory(Provider<Context> contextProvider,
      Provider<GeofenceTransitionState> geofenceTransitionStateProvider) {
    this.contextProvider = contextProvider;
    this.geofenceTransitionStateProvider = geofenceTransitionStateProvider;
  }

  @Override
  public LocationSettings get() {
    // The transition-state provider is resolved here, so the instance it returns is the one that
    // receives the ignore period from the restored config.
    return newInstance(contextProvider.get(), geofenceTransitionStateProvider.get());
  }

  public static LocationSettings_Factory create(Provider<Context> contextProvider,
      Provider<GeofenceTransitionState> geofenceTransitionStateProvider) {
    return new LocationSettings_Factory(contextProvider, geofenceTransitionStateProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static LocationSettings newInstance(Context context,
      GeofenceTransitionState geofenceTransitionState) {
    return new LocationSettings(context, geofenceTransitionState);
  }
}
