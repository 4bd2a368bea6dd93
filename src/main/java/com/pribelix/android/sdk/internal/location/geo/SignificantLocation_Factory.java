/*
 * Dagger factory for SignificantLocation that holds providers for its context, location settings,
 * utilities and fused location client. Nothing is resolved until get(), and each call resolves all
 * four providers and constructs a new SignificantLocation. The static create and newInstance
 * methods give a way to build either the factory or the object without an injection component.
 */
package com.pribelix.android.sdk.internal.location.geo;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.pribelix.android.sdk.internal.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignificantLocation_Factory implements Factory<SignificantLocation> {
  private final Provider<Context> contextProvider;

  private final Provider<LocationSettings> locationSettingsProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  /**
   * Stores providers only, so building the factory does not touch the location client or read
   * preferences.
   */
  public SignificantLocation_Factory(Provider<Context> contextProvider,
      Provider<LocationSettings> locationSettingsProvider, Provider<Utils> utilsProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider) {
    this.contextProvider = contextProvider;
    this.locationSettingsProvider = locationSettingsProvider;
    this.utilsProvider = utilsProvider;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
  }

  @Override
  public SignificantLocation get() {
    // Resolves the providers in constructor-parameter order; any caching depends on the providers
    // themselves.
    return newInstance(contextProvider.get(), locationSettingsProvider.get(), utilsProvider.get(), fusedLocationProviderClientProvider.get());
  }

  public static SignificantLocation_Factory create(Provider<Context> contextProvider,
      Provider<LocationSettings> locationSettingsProvider, Provider<Utils> utilsProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider) {
    return new SignificantLocation_Factory(contextProvider, locationSettingsProvider, utilsProvider, fusedLocationProviderClientProvider);
  }

  /**
   * Builds the object directly from dependencies that already exist, skipping the providers.
   */
  public static SignificantLocation newInstance(Context context,
      LocationSettings locationSettings, Utils utils,
      FusedLocationProviderClient fusedLocationProviderClient) {
    return new SignificantLocation(context, locationSettings, utils, fusedLocationProviderClient);
  }
}
