/*
 * Fills the two injected fields of a LocalNotificationWorker, its LocalNotificationService and its
 * NotificationSender, following Dagger's MembersInjector contract. Both providers are held from
 * construction on; injectMembers asks each for a value and passes it to its own static setter,
 * which writes the matching package-private field. Sitting in the worker's package is what lets
 * those setters reach the fields.
 */
package com.pribelix.android.sdk.internal.jobs;

import com.pribelix.android.sdk.internal.notification.NotificationSender;
import com.pribelix.android.sdk.internal.notification.local.LocalNotificationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocalNotificationWorker_MembersInjector implements MembersInjector<LocalNotificationWorker> {
  private final Provider<LocalNotificationService> localNotificationServiceProvider;

  private final Provider<NotificationSender> notificationSenderProvider;

  public LocalNotificationWorker_MembersInjector(
      Provider<LocalNotificationService> localNotificationServiceProvider,
      Provider<NotificationSender> notificationSenderProvider) {
    this.localNotificationServiceProvider = localNotificationServiceProvider;
    this.notificationSenderProvider = notificationSenderProvider;
  }

  public static MembersInjector<LocalNotificationWorker> create(
      Provider<LocalNotificationService> localNotificationServiceProvider,
      Provider<NotificationSender> notificationSenderProvider) {
    return new LocalNotificationWorker_MembersInjector(localNotificationServiceProvider, notificationSenderProvider);
  }

  @Override
  public void injectMembers(LocalNotificationWorker instance) {
    // Both fields are set before this returns, so a worker injected this way holds non-null
    // services whenever the providers yield non-null values; each provider is queried once per
    // call.
    injectLocalNotificationService(instance, localNotificationServiceProvider.get());
    injectNotificationSender(instance, notificationSenderProvider.get());
  }

  public static void injectLocalNotificationService(LocalNotificationWorker instance,
      LocalNotificationService localNotificationService) {
    instance.localNotificationService = localNotificationService;
  }

  public static void injectNotificationSender(LocalNotificationWorker instance,
      NotificationSender notificationSender) {
    instance.notificationSender = notificationSender;
  }
}
