/*
 * Supplies PlatformDetails objects for dependency injection: it keeps a Context provider, and
 * every get call fetches one Context from it and constructs a fresh PlatformDetails through
 * newInstance.
 */
package com.pribelix.android.sdk.internal;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlatformDetails_Factory implements Factory<PlatformDetails> {
  private final Provider<Context> contextProvider;

  public PlatformDetails_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PlatformDetails get() {
    return newInstance(contextProvider.get());
  }

  public static PlatformDetails_Factory create(Provider<Context> contextProvider) {
    return new PlatformDetails_Factory(contextProvider);
  }

  /**
   * Same construction from a given Context, bypassing the stored provider.
   */
  public static PlatformDetails newInstance(Context context) {
    return new PlatformDetails(context);
  }
}
