/*
 * Assigns the RemoteNotificationService field of a DeviceRegistrationWorker following Dagger's
 * MembersInjector contract. It keeps the provider passed at construction, and injectMembers
 * forwards that provider's current value to the static setter, which writes the package-private
 * field; being in the worker's package is what makes that write possible.
 */
package com.pribelix.android.sdk.internal.jobs;

import com.pribelix.android.sdk.internal.notification.RemoteNotificationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceRegistrationWorker_MembersInjector implements MembersInjector<DeviceRegistrationWorker> {
  private final Provider<RemoteNotificationService> remoteNotificationServiceProvider;

  public DeviceRegistrationWorker_MembersInjector(
      Provider<RemoteNotificationService> remoteNotificationServiceProvider) {
    this.remoteNotificationServiceProvider = remoteNotificationServiceProvider;
  }

  public static MembersInjector<DeviceRegistrationWorker> create(
      Provider<RemoteNotificationService> remoteNotificationServiceProvider) {
    return new DeviceRegistrationWorker_MembersInjector(remoteNotificationServiceProvider);
  }

  @Override
  public void injectMembers(DeviceRegistrationWorker instance) {
    // The value is fetched at injection time rather than at construction, so it reflects the
    // binding as it stands when the worker runs.
    injectRemoteNotificationService(instance, remoteNotificationServiceProvider.get());
  }

  public static void injectRemoteNotificationService(DeviceRegistrationWorker instance,
      RemoteNotificationService remoteNotificationService) {
    instance.remoteNotificationService = remoteNotificationService;
  }
}
