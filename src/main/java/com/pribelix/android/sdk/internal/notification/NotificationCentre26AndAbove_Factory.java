/*
 * Lets Dagger build NotificationCentre26AndAbove from a NotificationManagerCompat, a Settings and
 * a NotificationCentreChannelGroupHelper. The three providers are stored by the constructor or by
 * create; get() asks each provider once per call and passes the results to newInstance, which
 * calls the constructor. Which helper implementation arrives is decided by whoever supplies
 * channelGroupHelperProvider.
 */
package com.pribelix.android.sdk.internal.notification;

import androidx.core.app.NotificationManagerCompat;

import com.pribelix.android.sdk.internal.settings.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationCentre26AndAbove_Factory implements Factory<NotificationCentre26AndAbove> {
  private final Provider<NotificationManagerCompat> notificationManagerCompatProvider;

  private final Provider<Settings> settingsProvider;

  /**
   * Typed to the interface, so either channel-group helper can be supplied here.
   */
  private final Provider<NotificationCentreChannelGroupHelper> channelGroupHelperProvider;

  public NotificationCentre26AndAbove_Factory(
      Provider<NotificationManagerCompat> notificationManagerCompatProvider,
      Provider<Settings> settingsProvider,
      Provider<NotificationCentreChannelGroupHelper> channelGroupHelperProvider) {
    this.notificationManagerCompatProvider = notificationManagerCompatProvider;
    this.settingsProvider = settingsProvider;
    this.channelGroupHelperProvider = channelGroupHelperProvider;
  }

  @Override
  public NotificationCentre26AndAbove get() {
    return newInstance(
        notificationManagerCompatProvider.get(), settingsProvider.get(), channelGroupHelperProvider.get());
  }

  public static NotificationCentre26AndAbove_Factory create(
      Provider<NotificationManagerCompat> notificationManagerCompatProvider,
      Provider<Settings> settingsProvider,
      Provider<NotificationCentreChannelGroupHelper> channelGroupHelperProvider) {
    return new NotificationCentre26AndAbove_Factory(
        notificationManagerCompatProvider, settingsProvider, channelGroupHelperProvider);
  }

  /**
   * Bypasses the providers, so callers already holding the three objects can build an instance
   * directly; argument order matches the constructor.
   */
  public static NotificationCentre26AndAbove newInstance(
      NotificationManagerCompat notificationManagerCompat,
      Settings settings,
      NotificationCentreChannelGroupHelper channelGroupHelper) {
    return new NotificationCentre26AndAbove(
        notificationManagerCompat, settings, channelGroupHelper);
  }
}
