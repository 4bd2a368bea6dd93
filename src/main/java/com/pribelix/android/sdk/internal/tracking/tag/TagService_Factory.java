/*
 * Dagger factory that builds TagService instances. It stores one Provider per constructor
 * dependency, and get() pulls a value from each provider and passes them to newInstance. create
 * wraps a set of providers in a factory, while newInstance builds a service directly from
 * dependencies already in hand.
 */
package com.pribelix.android.sdk.internal.tracking.tag;

import com.pribelix.android.sdk.internal.network.HttpClient;
import com.pribelix.android.sdk.internal.network.PayloadBuilder;
import com.pribelix.android.sdk.internal.network.UrlBuilder;
import com.pribelix.android.sdk.internal.settings.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagService_Factory implements Factory<TagService> {
  /**
   * Providers rather than values are stored, so each dependency is resolved when get() runs;
   * whether it is shared depends on how the provider is scoped.
   */
  private final Provider<Settings> settingsProvider;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<UrlBuilder> urlBuilderProvider;

  private final Provider<PayloadBuilder> payloadBuilderProvider;

  public TagService_Factory(
      Provider<Settings> settingsProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<UrlBuilder> urlBuilderProvider,
      Provider<PayloadBuilder> payloadBuilderProvider) {
    this.settingsProvider = settingsProvider;
    this.httpClientProvider = httpClientProvider;
    this.urlBuilderProvider = urlBuilderProvider;
    this.payloadBuilderProvider = payloadBuilderProvider;
  }

  @Override
  public TagService get() {
    // Argument order must match the TagService constructor: settings, httpClient, urlBuilder,
    // payloadBuilder.
    return newInstance(
        settingsProvider.get(),
        httpClientProvider.get(),
        urlBuilderProvider.get(),
        payloadBuilderProvider.get());
  }

  public static TagService_Factory create(
      Provider<Settings> settingsProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<UrlBuilder> urlBuilderProvider,
      Provider<PayloadBuilder> payloadBuilderProvider) {
    return new TagService_Factory(
        settingsProvider, httpClientProvider, urlBuilderProvider, payloadBuilderProvider);
  }

  public static TagService newInstance(
      Settings settings,
      HttpClient httpClient,
      UrlBuilder urlBuilder,
      PayloadBuilder payloadBuilder) {
    // No caching here: each call returns a new TagService.
    return new TagService(settings, httpClient, urlBuilder, payloadBuilder);
  }
}
