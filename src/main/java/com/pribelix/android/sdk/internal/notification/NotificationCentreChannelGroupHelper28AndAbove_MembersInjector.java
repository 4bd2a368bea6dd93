/*
 * Sets the notificationManagerCompat field of an existing
 * NotificationCentreChannelGroupHelper28AndAbove. injectMembers takes the value from the stored
 * provider; the static injectNotificationManagerCompat takes it as an argument, which is the route
 * the factory uses after construction.
 */
package com.pribelix.android.sdk.internal.notification;

import androidx.core.app.NotificationManagerCompat;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationCentreChannelGroupHelper28AndAbove_MembersInjector implements MembersInjector<NotificationCentreChannelGroupHelper28AndAbove> {
  private final Provider<NotificationManagerCompat> notificationManagerCompatProvider;

  public NotificationCentreChannelGroupHelper28AndAbove_MembersInjector(
      Provider<NotificationManagerCompat> notificationManagerCompatProvider) {
    this.notificationManagerCompatProvider = notificationManagerCompatProvider;
  }

  public static MembersInjector<NotificationCentreChannelGroupHelper28AndAbove> create(
      Provider<NotificationManagerCompat> notificationManagerCompatProvider) {
    return new NotificationCentreChannelGroupHelper28AndAbove_MembersInjector(notificationManagerCompatProvider);
  }

  @Override
  public void injectMembers(NotificationCentreChannelGroupHelper28AndAbove instance) {
    injectNotificationManagerCompat(instance, notificationManagerCompatProvider.get());
  }

  public static void injectNotificationManagerCompat(
      NotificationCentreChannelGroupHelper28AndAbove instance,
      NotificationManagerCompat notificationManagerCompat) {
    // Writes the package-private field directly, so this class must stay in the helper's package;
    // any earlier value, including one set by the constructor, is replaced.
    instance.notificationManagerCompat = notificationManagerCompat;
  }
}
