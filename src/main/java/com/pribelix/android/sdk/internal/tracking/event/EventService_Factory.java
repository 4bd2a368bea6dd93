/*
 * Supplies EventService instances for dependency injection by holding one Provider for each
 * constructor dependency and resolving them on demand. create() wraps the providers, and get()
 * pulls a current value from each and passes them to newInstance(), which calls the constructor
 * directly. newInstance() can also be used without any providers.
 */
package com.pribelix.android.sdk.internal.tracking.event;

import com.pribelix.android.sdk.internal.network.HttpClient;
import com.pribelix.android.sdk.internal.network.PayloadBuilder;
import com.pribelix.android.sdk.internal.network.UrlBuilder;
import com.pribelix.android.sdk.internal.settings.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventService_Factory implements Factory<EventService> {
  private final Provider<Settings> settingsProvider;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<PayloadBuilder> payloadBuilderProvider;

  private final Provider<UrlBuilder> urlBuilderProvider;

  public EventService_Factory(Provider<Settings> settingsProvider,
      Provider<HttpClient> httpClientProvider, Provider<PayloadBuilder> payloadBuilderProvider,
      Provider<UrlBuilder> urlBuilderProvider) {
    this.settingsProvider = settingsProvider;
    this.httpClientProvider = httpClientProvider;
    this.payloadBuilderProvider = payloadBuilderProvider;
    this.urlBuilderProvider = urlBuilderProvider;
  }

  @Override
  public EventService get() {
    return newInstance(settingsProvider.get(), httpClientProvider.get(), payloadBuilderProvider.get(), urlBuilderProvider.get());
  }

  public static EventService_Factory create(Provider<Settings> settingsProvider,
      Provider<HttpClient> httpClientProvider, Provider<PayloadBuilder> payloadBuilderProvider,
      Provider<UrlBuilder> urlBuilderProvider) {
    return new EventService_Factory(settingsProvider, httpClientProvider, payloadBuilderProvider, urlBuilderProvider);
  }

  /**
   * Arguments follow the EventService constructor order: settings, HTTP client, payload builder,
   * URL builder.
   */
  public static EventService newInstance(Settings settings, HttpClient httpClient,
      PayloadBuilder payloadBuilder, UrlBuilder urlBuilder) {
    return new EventService(settings, httpClient, payloadBuilder, urlBuilder);
  }
}
