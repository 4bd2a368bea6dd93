/*
 * Dagger factory that builds GeofenceTransitionState from a Context provider. Each get() resolves
 * the provider and constructs a new instance, so no singleton caching happens in this class.
 */
package com.pribelix.android.sdk.internal.location.geo;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeofenceTransitionState_Factory implements Factory<GeofenceTransitionState> {
  private final Provider<Context> contextProvider;

  public GeofenceTransitionState_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GeofenceTransitionState get() {
    return newInstance(contextProvider.get());
  }

  public static GeofenceTransitionState_Factory create(Provider<Context> contextProvider) {
    return new GeofenceTransitionState_Factory(contextProvider);
  }

  /**
   * Lets callers build an instance directly from a Context, without a provider.
   */
  public static GeofenceTransitionState newInstance(Context ctx) {
    return new GeofenceTransitionState(ctx);
  }
}
