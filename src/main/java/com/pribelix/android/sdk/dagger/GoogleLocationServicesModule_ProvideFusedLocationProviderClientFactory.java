/*
 * Supplies a FusedLocationProviderClient for dependency injection. It keeps a provider for a
 * Boolean flag and one for a Context, and each get call reads both and hands them to
 * GoogleLocationServicesModule.provideFusedLocationProviderClient.
 */
package com.pribelix.android.sdk.dagger;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleLocationServicesModule_ProvideFusedLocationProviderClientFactory implements Factory<FusedLocationProviderClient> {
  private final Provider<Boolean> hasGoogleDependenciesProvider;

  private final Provider<Context> contextProvider;

  public GoogleLocationServicesModule_ProvideFusedLocationProviderClientFactory(
      Provider<Boolean> hasGoogleDependenciesProvider, Provider<Context> contextProvider) {
    this.hasGoogleDependenciesProvider = hasGoogleDependenciesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    // Nothing is cached here, so every get call reads both providers anew and asks the module
    // again.
    return provideFusedLocationProviderClient(hasGoogleDependenciesProvider.get(), contextProvider.get());
  }

  public static GoogleLocationServicesModule_ProvideFusedLocationProviderClientFactory create(
      Provider<Boolean> hasGoogleDependenciesProvider, Provider<Context> contextProvider) {
    return new GoogleLocationServicesModule_ProvideFusedLocationProviderClientFactory(hasGoogleDependenciesProvider, contextProvider);
  }

  /**
   * This static path skips the providers, for callers that already hold the flag and the context.
   */
  public static FusedLocationProviderClient provideFusedLocationProviderClient(
      Boolean hasGoogleDependencies, Context context) {
    return GoogleLocationServicesModule.provideFusedLocationProviderClient(hasGoogleDependencies, context);
  }
}
