/*
 * Supplies AppDetails objects for dependency injection: it holds a Context provider, and each get
 * call asks that provider for one Context and builds a new AppDetails through newInstance.
 */
package com.pribelix.android.sdk.internal;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDetails_Factory implements Factory<AppDetails> {
  private final Provider<Context> contextProvider;

  public AppDetails_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDetails get() {
    return newInstance(contextProvider.get());
  }

  public static AppDetails_Factory create(Provider<Context> contextProvider) {
    return new AppDetails_Factory(contextProvider);
  }

  /**
   * Builds straight from a Context already in hand, without using the provider.
   */
  public static AppDetails newInstance(Context context) {
    return new AppDetails(context);
  }
}
