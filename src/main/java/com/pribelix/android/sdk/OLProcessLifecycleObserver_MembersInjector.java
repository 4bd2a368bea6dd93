/*
 * Dagger members injector that writes a SessionService and a RemoteNotificationService into an
 * OLProcessLifecycleObserver. It holds one Provider per field, and injectMembers resolves both on
 * each call, the session service first. The static inject methods each write a single field and
 * can be used without an injector instance.
 */
package com.pribelix.android.sdk;

import com.pribelix.android.sdk.internal.notification.RemoteNotificationService;
import com.pribelix.android.sdk.internal.tracking.session.SessionService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills both fields of an observer that PribeLixImpl builds with new. It must run before the
 * observer is added to the process lifecycle.
 */
public final class OLProcessLifecycleObserver_MembersInjector implements
    MembersInjector<OLProcessLifecycleObserver> {
  /**
   * Providers are kept unresolved; nothing is fetched until injectMembers is called.
   */
  private final Provider<SessionService> sessionServiceProvider;

  private final Provider<RemoteNotificationService> remoteNotificationServiceProvider;

  public OLProcessLifecycleObserver_MembersInjector(
      Provider<SessionService> sessionServiceProvider,
      Provider<RemoteNotificationService> remoteNotificationServiceProvider) {
    this.sessionServiceProvider = sessionServiceProvider;
    this.remoteNotificationServiceProvider = remoteNotificationServiceProvider;
  }

  public static MembersInjector<OLProcessLifecycleObserver> create(
      Provider<SessionService> sessionServiceProvider,
      Provider<RemoteNotificationService> remoteNotificationServiceProvider) {
    return new OLProcessLifecycleObserver_MembersInjector(sessionServiceProvider, remoteNotificationServiceProvider);
  }

  @Override
  public void injectMembers(OLProcessLifecycleObserver instance) {
    injectSessionService(instance, sessionServiceProvider.get());
    // Runs only after the session service has been set; if the first provider throws, this field
    // stays unset.
    injectRemoteNotificationService(instance, remoteNotificationServiceProvider.get());
  }

  public static void injectSessionService(OLProcessLifecycleObserver instance,
      SessionService sessionService) {
    instance.sessionService = sessionService;
  }

  public static void injectRemoteNotificationService(OLProcessLifecycleObserver instance,
      RemoteNotificationService remoteNotificationService) {
    instance.remoteNotificationService = remoteNotificationService;
  }
}
