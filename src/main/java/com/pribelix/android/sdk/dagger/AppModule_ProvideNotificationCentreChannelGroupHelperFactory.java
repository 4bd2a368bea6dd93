/*
 * Dagger factory for NotificationCentreChannelGroupHelper. On each get it wraps both
 * version-specific Providers in new DoubleCheck Lazy values and passes them to AppModule.
 * AppModule calls get on only one of them, chosen by SDK level, and this factory then checks the
 * result for null. So although two Providers are held, at most one is asked for a value per call.
 */
package com.pribelix.android.sdk.dagger;

import com.pribelix.android.sdk.internal.notification.NotificationCentreChannelGroupHelper;
import com.pribelix.android.sdk.internal.notification.NotificationCentreChannelGroupHelper26To27;
import com.pribelix.android.sdk.internal.notification.NotificationCentreChannelGroupHelper28AndAbove;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNotificationCentreChannelGroupHelperFactory
    implements Factory<NotificationCentreChannelGroupHelper> {
  /**
   * The name ends in LazyProvider because AppModule takes a Lazy. The factory keeps the plain
   * Provider and adapts it into a Lazy on each call.
   */
  private final Provider<NotificationCentreChannelGroupHelper26To27>
      notificationCentreChannelGroupHelper26To27LazyProvider;

  private final Provider<NotificationCentreChannelGroupHelper28AndAbove>
      notificationCentreChannelGroupHelper28AndAboveLazyProvider;

  public AppModule_ProvideNotificationCentreChannelGroupHelperFactory(
      Provider<NotificationCentreChannelGroupHelper26To27>
          notificationCentreChannelGroupHelper26To27LazyProvider,
      Provider<NotificationCentreChannelGroupHelper28AndAbove>
          notificationCentreChannelGroupHelper28AndAboveLazyProvider) {
    this.notificationCentreChannelGroupHelper26To27LazyProvider =
        notificationCentreChannelGroupHelper26To27LazyProvider;
    this.notificationCentreChannelGroupHelper28AndAboveLazyProvider =
        notificationCentreChannelGroupHelper28AndAboveLazyProvider;
  }

  /**
   * Nothing is cached here: each call re-runs the SDK check and builds new Lazy wrappers. Whether
   * callers share one helper therefore depends on the scope of the underlying Provider.
   */
  @Override
  public NotificationCentreChannelGroupHelper get() {
    return provideNotificationCentreChannelGroupHelper(
        DoubleCheck.lazy(notificationCentreChannelGroupHelper26To27LazyProvider),
        DoubleCheck.lazy(notificationCentreChannelGroupHelper28AndAboveLazyProvider));
  }

  /**
   * Static equivalent of the constructor, taking the same two Providers in the same order.
   */
  public static AppModule_ProvideNotificationCentreChannelGroupHelperFactory create(
      Provider<NotificationCentreChannelGroupHelper26To27>
          notificationCentreChannelGroupHelper26To27LazyProvider,
      Provider<NotificationCentreChannelGroupHelper28AndAbove>
          notificationCentreChannelGroupHelper28AndAboveLazyProvider) {
    return new AppModule_ProvideNotificationCentreChannelGroupHelperFactory(
        notificationCentreChannelGroupHelper26To27LazyProvider,
        notificationCentreChannelGroupHelper28AndAboveLazyProvider);
  }

  /**
   * Proxies {@link AppModule#provideNotificationCentreChannelGroupHelper(Lazy, Lazy)}.
   */
  public static NotificationCentreChannelGroupHelper provideNotificationCentreChannelGroupHelper(
      Lazy<NotificationCentreChannelGroupHelper26To27>
          notificationCentreChannelGroupHelper26To27Lazy,
      Lazy<NotificationCentreChannelGroupHelper28AndAbove>
          notificationCentreChannelGroupHelper28AndAboveLazy) {
    // checkNotNull returns AppModule's value unchanged when it is non-null. If the chosen
    // implementation's Provider yields null, it throws NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(
        AppModule.provideNotificationCentreChannelGroupHelper(
            notificationCentreChannelGroupHelper26To27Lazy,
            notificationCentreChannelGroupHelper28AndAboveLazy),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
