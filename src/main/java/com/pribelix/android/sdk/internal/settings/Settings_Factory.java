/*
 * Creates a Settings from a Context provider: get takes a Context and passes it to newInstance,
 * which calls the constructor. This factory makes a new Settings on each get, so any sharing
 * depends on the component that wraps it.
 */
package com.pribelix.android.sdk.internal.settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Settings_Factory implements Factory<Settings> {
  private final Provider<Context> contextProvider;

  public Settings_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Settings get() {
    return newInstance(contextProvider.get());
  }

  public static Settings_Factory create(Provider<Context> contextProvider) {
    return new Settings_Factory(contextProvider);
  }

  public static Settings newInstance(Context context) {
    return new Settings(context);
  }
}
