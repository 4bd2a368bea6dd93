/*
 * Lets Dagger build NotificationCentreChannelGroupHelper28AndAbove, which receives
 * NotificationManagerCompat twice: through its constructor and through field injection. get()
 * builds the instance with the first provider's value, then hands the second provider's value to
 * the members injector, so the field ends up holding the second value.
 */
package com.pribelix.android.sdk.internal.notification;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationCentreChannelGroupHelper28AndAbove_Factory implements Factory<NotificationCentreChannelGroupHelper28AndAbove> {
  private final Provider<NotificationManagerCompat> notificationManagerCompatProvider;

  /**
   * Feeds the field injection step; kept apart from the constructor's provider even though both
   * yield the same type.
   */
  private final Provider<NotificationManagerCompat> notificationManagerCompatProvider2;

  public NotificationCentreChannelGroupHelper28AndAbove_Factory(
      Provider<NotificationManagerCompat> notificationManagerCompatProvider,
      Provider<NotificationManagerCompat> notificationManagerCompatProvider2) {
    this.notificationManagerCompatProvider = notificationManagerCompatProvider;
    this.notificationManagerCompatProvider2 = notificationManagerCompatProvider2;
  }

  @Override
  public NotificationCentreChannelGroupHelper28AndAbove get() {
    // Construction must come first: the injector writes into the already-built object, and its
    // value replaces the one passed to the constructor.
    NotificationCentreChannelGroupHelper28AndAbove instance = newInstance(notificationManagerCompatProvider.get());
    NotificationCentreChannelGroupHelper28AndAbove_MembersInjector.injectNotificationManagerCompat(instance, notificationManagerCompatProvider2.get());
    return instance;
  }

  public static NotificationCentreChannelGroupHelper28AndAbove_Factory create(
      Provider<NotificationManagerCompat> notificationManagerCompatProvider,
      Provider<NotificationManagerCompat> notificationManagerCompatProvider2) {
    return new NotificationCentreChannelGroupHelper28AndAbove_Factory(notificationManagerCompatProvider, notificationManagerCompatProvider2);
  }

  public static NotificationCentreChannelGroupHelper28AndAbove newInstance(
      NotificationManagerCompat notificationManagerCompat) {
    return new NotificationCentreChannelGroupHelper28AndAbove(notificationManagerCompat);
  }
}
