/*
 * Lets Dagger build NotificationCentre25AndBelow from a NotificationManagerCompat and a Settings,
 * each held as a provider. create wraps the two providers; get() draws one value from each
 * provider per call and passes them, manager first, to newInstance, which calls the constructor
 * directly.
 */
package com.pribelix.android.sdk.internal.notification;

import androidx.core.app.NotificationManagerCompat;

import com.pribelix.android.sdk.internal.settings.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationCentre25AndBelow_Factory implements Factory<NotificationCentre25AndBelow> {
  private final Provider<NotificationManagerCompat> notificationManagerCompatProvider;

  private final Provider<Settings> settingsProvider;

  public NotificationCentre25AndBelow_Factory(
      Provider<NotificationManagerCompat> notificationManagerCompatProvider,
      Provider<Settings> settingsProvider) {
    this.notificationManagerCompatProvider = notificationManagerCompatProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public NotificationCentre25AndBelow get() {
    // Providers are asked in argument order; whether a value is new or shared depends on the
    // provider, not on this factory.
    return newInstance(notificationManagerCompatProvider.get(), settingsProvider.get());
  }

  public static NotificationCentre25AndBelow_Factory create(
      Provider<NotificationManagerCompat> notificationManagerCompatProvider,
      Provider<Settings> settingsProvider) {
    return new NotificationCentre25AndBelow_Factory(notificationManagerCompatProvider, settingsProvider);
  }

  public static NotificationCentre25AndBelow newInstance(
      NotificationManagerCompat notificationManagerCompat, Settings settings) {
    return new NotificationCentre25AndBelow(notificationManagerCompat, settings);
  }
}
