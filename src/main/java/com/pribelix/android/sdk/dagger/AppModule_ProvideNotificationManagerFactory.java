/*
 * Dagger factory for the platform NotificationManager. Each get fetches the Context and delegates
 * to AppModule's getSystemService lookup.
 */
package com.pribelix.android.sdk.dagger;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * No null check surrounds this binding, so a null from getSystemService passes straight to
 * PribeLixImpl and other consumers.
 */
public final class AppModule_ProvideNotificationManagerFactory
    implements Factory<NotificationManager> {
  private final Provider<Context> applicationContextProvider;

  public AppModule_ProvideNotificationManagerFactory(
      Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  /**
   * Nothing is cached, so each call repeats the system-service lookup using the Context currently
   * supplied by the Provider.
   */
  @Override
  public NotificationManager get() {
    return provideNotificationManager(applicationContextProvider.get());
  }

  public static AppModule_ProvideNotificationManagerFactory create(
      Provider<Context> applicationContextProvider) {
    return new AppModule_ProvideNotificationManagerFactory(applicationContextProvider);
  }

  /** Proxies {@link AppModule#provideNotificationManager(Context)}. */
  public static NotificationManager provideNotificationManager(Context applicationContext) {
    // A plain static proxy, so code that already holds a Context can get the manager without
    // creating a factory instance.
    return AppModule.provideNotificationManager(applicationContext);
  }
}
