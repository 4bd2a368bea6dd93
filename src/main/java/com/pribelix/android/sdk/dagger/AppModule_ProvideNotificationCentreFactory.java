/*
 * Dagger factory for NotificationCentre. On each get it turns the two Providers into fresh Lazy
 * values, lets AppModule pick one by SDK level, and rejects a null result.
 */
package com.pribelix.android.sdk.dagger;

import com.pribelix.android.sdk.internal.notification.NotificationCentre;
import com.pribelix.android.sdk.internal.notification.NotificationCentre25AndBelow;
import com.pribelix.android.sdk.internal.notification.NotificationCentre26AndAbove;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNotificationCentreFactory
    implements Factory<NotificationCentre> {
  /**
   * Only one of the two Providers is called per get: the 25AndBelow one when SDK_INT is at most
   * 25, and the 26AndAbove one otherwise.
   */
  private final Provider<NotificationCentre25AndBelow> notificationCentre25AndBelowProvider;

  private final Provider<NotificationCentre26AndAbove> notificationCentre26AndAboveProvider;

  public AppModule_ProvideNotificationCentreFactory(
      Provider<NotificationCentre25AndBelow> notificationCentre25AndBelowProvider,
      Provider<NotificationCentre26AndAbove> notificationCentre26AndAboveProvider) {
    this.notificationCentre25AndBelowProvider = notificationCentre25AndBelowProvider;
    this.notificationCentre26AndAboveProvider = notificationCentre26AndAboveProvider;
  }

  /**
   * A new Lazy is built on every call and nothing is stored. Repeated gets can therefore produce
   * new NotificationCentre instances unless the underlying Provider is scoped.
   */
  @Override
  public NotificationCentre get() {
    return provideNotificationCentre(
        DoubleCheck.lazy(notificationCentre25AndBelowProvider),
        DoubleCheck.lazy(notificationCentre26AndAboveProvider));
  }

  public static AppModule_ProvideNotificationCentreFactory create(
      Provider<NotificationCentre25AndBelow> notificationCentre25AndBelowProvider,
      Provider<NotificationCentre26AndAbove> notificationCentre26AndAboveProvider) {
    return new AppModule_ProvideNotificationCentreFactory(
        notificationCentre25AndBelowProvider, notificationCentre26AndAboveProvider);
  }

  /** Proxies {@link AppModule#provideNotificationCentre(Lazy, Lazy)}. */
  public static NotificationCentre provideNotificationCentre(
      Lazy<NotificationCentre25AndBelow> notificationCentre25AndBelowProvider,
      Lazy<NotificationCentre26AndAbove> notificationCentre26AndAboveProvider) {
    // Throws NullPointerException with this message when AppModule's choice is null, so consumers
    // of this binding never receive null.
    return Preconditions.checkNotNull(
        AppModule.provideNotificationCentre(
            notificationCentre25AndBelowProvider, notificationCentre26AndAboveProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
