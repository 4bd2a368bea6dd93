/*
 * Dagger factory that resolves the application Context on each get and wraps it in a
 * NotificationManagerCompat through AppModule, rejecting a null result.
 */
package com.pribelix.android.sdk.dagger;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNotificationManagerCompatFactory
    implements Factory<NotificationManagerCompat> {
  private final Provider<Context> applicationContextProvider;

  public AppModule_ProvideNotificationManagerCompatFactory(
      Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public NotificationManagerCompat get() {
    // The Context Provider is called every time, so each get returns a fresh result of
    // NotificationManagerCompat.from rather than a cached one.
    return provideNotificationManagerCompat(applicationContextProvider.get());
  }

  public static AppModule_ProvideNotificationManagerCompatFactory create(
      Provider<Context> applicationContextProvider) {
    return new AppModule_ProvideNotificationManagerCompatFactory(applicationContextProvider);
  }

  /** Proxies {@link AppModule#provideNotificationManagerCompat(Context)}. */
  public static NotificationManagerCompat provideNotificationManagerCompat(
      Context applicationContext) {
    // If AppModule returned null, this would throw NullPointerException with the given message
    // instead of handing null to consumers.
    return Preconditions.checkNotNull(
        AppModule.provideNotificationManagerCompat(applicationContext),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
