/*
 * Fills the two injected fields of OLFirebaseMessagingService from a pair of providers. The
 * constructor or create captures the providers. Each injectMembers call then takes one object from
 * each provider and hands it to a static setter, which writes the service's field directly. The
 * static setters take the target instance as an argument, so a caller can set either field alone
 * without going through injectMembers.
 */
package com.pribelix.android.sdk.internal.notification.remote;

import com.pribelix.android.sdk.internal.notification.NotificationSender;
import com.pribelix.android.sdk.internal.notification.RemoteNotificationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OLFirebaseMessagingService_MembersInjector implements MembersInjector<OLFirebaseMessagingService> {
  private final Provider<RemoteNotificationService> remoteNotificationServiceProvider;

  private final Provider<NotificationSender> notificationSenderProvider;

  public OLFirebaseMessagingService_MembersInjector(
      Provider<RemoteNotificationService> remoteNotificationServiceProvider,
      Provider<NotificationSender> notificationSenderProvider) {
    this.remoteNotificationServiceProvider = remoteNotificationServiceProvider;
    this.notificationSenderProvider = notificationSenderProvider;
  }

  public static MembersInjector<OLFirebaseMessagingService> create(
      Provider<RemoteNotificationService> remoteNotificationServiceProvider,
      Provider<NotificationSender> notificationSenderProvider) {
    return new OLFirebaseMessagingService_MembersInjector(remoteNotificationServiceProvider, notificationSenderProvider);
  }

  @Override
  public void injectMembers(OLFirebaseMessagingService instance) {
    // Each call asks the providers again, so whether two services share one object depends on how
    // the providers are scoped.
    injectRemoteNotificationService(instance, remoteNotificationServiceProvider.get());
    injectNotificationSender(instance, notificationSenderProvider.get());
  }

  public static void injectRemoteNotificationService(OLFirebaseMessagingService instance,
      RemoteNotificationService remoteNotificationService) {
    instance.remoteNotificationService = remoteNotificationService;
  }

  public static void injectNotificationSender(OLFirebaseMessagingService instance,
      NotificationSender notificationSender) {
    instance.notificationSender = notificationSender;
  }
}
