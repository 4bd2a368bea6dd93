/*
 * Dagger members injector that fills the remoteNotificationService and workManager fields of a
 * NotificationImportanceReceiver. It keeps one Provider per field and resolves neither until
 * injectMembers runs. injectMembers then asks each provider for a value and hands it to the
 * matching static inject method, which writes the field directly. Those static methods need no
 * injector instance, and create is a static factory that does the same as the constructor.
 */
package com.pribelix.android.sdk;

import androidx.work.WorkManager;

import com.pribelix.android.sdk.internal.notification.RemoteNotificationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationImportanceReceiver_MembersInjector implements
    MembersInjector<NotificationImportanceReceiver> {
  private final Provider<RemoteNotificationService> remoteNotificationServiceProvider;

  private final Provider<WorkManager> workManagerProvider;

  public NotificationImportanceReceiver_MembersInjector(
      Provider<RemoteNotificationService> remoteNotificationServiceProvider,
      Provider<WorkManager> workManagerProvider) {
    this.remoteNotificationServiceProvider = remoteNotificationServiceProvider;
    this.workManagerProvider = workManagerProvider;
  }

  public static MembersInjector<NotificationImportanceReceiver> create(
      Provider<RemoteNotificationService> remoteNotificationServiceProvider,
      Provider<WorkManager> workManagerProvider) {
    return new NotificationImportanceReceiver_MembersInjector(remoteNotificationServiceProvider, workManagerProvider);
  }

  @Override
  public void injectMembers(NotificationImportanceReceiver instance) {
    // get() is called again on each injectMembers call, so whether receivers share one service
    // depends on the provider's scoping. If this first provider throws, the work manager field is
    // never set.
    injectRemoteNotificationService(instance, remoteNotificationServiceProvider.get());
    injectWorkManager(instance, workManagerProvider.get());
  }

  public static void injectRemoteNotificationService(NotificationImportanceReceiver instance,
      RemoteNotificationService remoteNotificationService) {
    // Plain field writes with no null check; a null from a provider is stored as is.
    instance.remoteNotificationService = remoteNotificationService;
  }

  public static void injectWorkManager(NotificationImportanceReceiver instance,
      WorkManager workManager) {
    instance.workManager = workManager;
  }
}
