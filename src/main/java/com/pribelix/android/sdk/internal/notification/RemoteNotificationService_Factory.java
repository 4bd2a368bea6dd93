/*
 * Supplies RemoteNotificationService instances to Dagger by keeping one Provider for each
 * constructor dependency and asking each of them for a value whenever get() runs. create() builds
 * the factory from the five providers, newInstance() calls the service constructor directly, and
 * get() goes through newInstance(). The providers are held in constructor-parameter order:
 * settings, HTTP client, URL builder, payload builder, notification centre.
 */
package com.pribelix.android.sdk.internal.notification;

import com.pribelix.android.sdk.internal.network.HttpClient;
import com.pribelix.android.sdk.internal.network.PayloadBuilder;
import com.pribelix.android.sdk.internal.network.UrlBuilder;
import com.pribelix.android.sdk.internal.settings.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteNotificationService_Factory implements Factory<RemoteNotificationService> {
  private final Provider<Settings> settingsProvider;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<UrlBuilder> urlBuilderProvider;

  private final Provider<PayloadBuilder> payloadBuilderProvider;

  private final Provider<NotificationCentre> notificationCentreProvider;

  public RemoteNotificationService_Factory(Provider<Settings> settingsProvider,
      Provider<HttpClient> httpClientProvider, Provider<UrlBuilder> urlBuilderProvider,
      Provider<PayloadBuilder> payloadBuilderProvider,
      Provider<NotificationCentre> notificationCentreProvider) {
    this.settingsProvider = settingsProvider;
    this.httpClientProvider = httpClientProvider;
    this.urlBuilderProvider = urlBuilderProvider;
    this.payloadBuilderProvider = payloadBuilderProvider;
    this.notificationCentreProvider = notificationCentreProvider;
  }

  @Override
  public RemoteNotificationService get() {
    // Every call asks each provider again, so whether two services share a dependency depends only
    // on how that provider is scoped, not on this factory.
    return newInstance(settingsProvider.get(), httpClientProvider.get(), urlBuilderProvider.get(), payloadBuilderProvider.get(), notificationCentreProvider.get());
  }

  public static RemoteNotificationService_Factory create(Provider<Settings> settingsProvider,
      Provider<HttpClient> httpClientProvider, Provider<UrlBuilder> urlBuilderProvider,
      Provider<PayloadBuilder> payloadBuilderProvider,
      Provider<NotificationCentre> notificationCentreProvider) {
    // Static entry point that lets callers build the factory without calling the constructor
    // directly; it stores the providers and resolves none of them yet.
    return new RemoteNotificationService_Factory(settingsProvider, httpClientProvider, urlBuilderProvider, payloadBuilderProvider, notificationCentreProvider);
  }

  /**
   * The five parameters have distinct types, so any reordering against the service constructor
   * fails to compile rather than wiring the wrong object.
   */
  public static RemoteNotificationService newInstance(Settings settings, HttpClient httpClient,
      UrlBuilder urlBuilder, PayloadBuilder payloadBuilder, NotificationCentre notificationCentre) {
    return new RemoteNotificationService(settings, httpClient, urlBuilder, payloadBuilder, notificationCentre);
  }
}
