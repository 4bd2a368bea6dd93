/*
 * Dagger factory for LocationMonitor that holds one provider for each of its four constructor
 * dependencies: location settings, transition state, significant location and geofence requester.
 * The providers are only resolved inside get(), and each call builds a new monitor. This class
 * caches nothing, so whether the monitor shares instances depends entirely on what the providers
 * return.
 */
package com.pribelix.android.sdk.internal.location.geo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationMonitor_Factory implements Factory<LocationMonitor> {
  private final Provider<LocationSettings> locationSettingsProvider;

  private final Provider<GeofenceTransitionState> geofenceTransitionStateProvider;

  private final Provider<SignificantLocation> sigLocationProvider;

  private final Provider<GeofenceRequester> geofenceRequesterProvider;

  /**
   * Stores the providers without resolving them, so building the factory does not trigger
   * construction of any dependency.
   */
  public LocationMonitor_Factory(Provider<LocationSettings> locationSettingsProvider,
      Provider<GeofenceTransitionState> geofenceTransitionStateProvider,
      Provider<SignificantLocation> sigLocationProvider,
      Provider<GeofenceRequester> geofenceRequesterProvider) {
    this.locationSettingsProvider = locationSettingsProvider;
    this.geofenceTransitionStateProvider = geofenceTransitionStateProvider;
    this.sigLocationProvider = sigLocationProvider;
    this.geofenceRequesterProvider = geofenceRequesterProvider;
  }

  @Override
  public LocationMonitor get() {
    // Resolves the providers in constructor-parameter order and passes the results straight to
    // newInstance.
    return newInstance(locationSettingsProvider.get(), geofenceTransitionStateProvider.get(), sigLocationProvider.get(), geofenceRequesterProvider.get());
  }

  public static LocationMonitor_Factory create(Provider<LocationSettings> locationSettingsProvider,
      Provider<GeofenceTransitionState> geofenceTransitionStateProvider,
      Provider<SignificantLocation> sigLocationProvider,
      Provider<GeofenceRequester> geofenceRequesterProvider) {
    return new LocationMonitor_Factory(locationSettingsProvider, geofenceTransitionStateProvider, sigLocationProvider, geofenceRequesterProvider);
  }

  /**
   * Static path that builds a monitor from dependencies that already exist, skipping the
   * providers.
   */
  public static LocationMonitor newInstance(LocationSettings locationSettings,
      GeofenceTransitionState geofenceTransitionState, SignificantLocation sigLocation,
      GeofenceRequester geofenceRequester) {
    return new LocationMonitor(locationSettings, geofenceTransitionState, sigLocation, geofenceRequester);
  }
}
