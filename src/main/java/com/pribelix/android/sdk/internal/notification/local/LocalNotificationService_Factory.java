/*
 * Supplies LocalNotificationService instances to Dagger by holding one Provider for each
 * constructor dependency and asking every one of them for a value whenever get() runs. create()
 * builds the factory, newInstance() calls the service constructor directly, and get() delegates to
 * newInstance(). The providers follow constructor-parameter order: settings, HTTP client,
 * WorkManager, NotificationManager, URL builder.
 */
package com.pribelix.android.sdk.internal.notification.local;

import android.app.NotificationManager;

import androidx.work.WorkManager;

import com.pribelix.android.sdk.internal.network.HttpClient;
import com.pribelix.android.sdk.internal.network.UrlBuilder;
import com.pribelix.android.sdk.internal.settings.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalNotificationService_Factory implements Factory<LocalNotificationService> {
  private final Provider<Settings> settingsProvider;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<UrlBuilder> urlBuilderProvider;

  public LocalNotificationService_Factory(Provider<Settings> settingsProvider,
      Provider<HttpClient> httpClientProvider, Provider<WorkManager> workManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<UrlBuilder> urlBuilderProvider) {
    this.settingsProvider = settingsProvider;
    this.httpClientProvider = httpClientProvider;
    this.workManagerProvider = workManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.urlBuilderProvider = urlBuilderProvider;
  }

  @Override
  public LocalNotificationService get() {
    // Providers are asked again on every call. A null NotificationManager is passed through
    // unchanged, and the service only checks for it when clearing delivered notifications.
    return newInstance(settingsProvider.get(), httpClientProvider.get(), workManagerProvider.get(), notificationManagerProvider.get(), urlBuilderProvider.get());
  }

  public static LocalNotificationService_Factory create(Provider<Settings> settingsProvider,
      Provider<HttpClient> httpClientProvider, Provider<WorkManager> workManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<UrlBuilder> urlBuilderProvider) {
    // Stores the providers without resolving any of them, so no dependency is created until get()
    // is called.
    return new LocalNotificationService_Factory(settingsProvider, httpClientProvider, workManagerProvider, notificationManagerProvider, urlBuilderProvider);
  }

  /**
   * Each parameter type is distinct, so a reordering against the service constructor fails to
   * compile.
   */
  public static LocalNotificationService newInstance(Settings settings, HttpClient httpClient,
      WorkManager workManager, NotificationManager notificationManager, UrlBuilder urlBuilder) {
    return new LocalNotificationService(settings, httpClient, workManager, notificationManager, urlBuilder);
  }
}
