/*
 * Builds ConfigService instances for dependency injection from four providers, one per constructor
 * argument. get asks each provider for one value, in constructor order, and creates a fresh
 * ConfigService on every call. newInstance does the same construction from values already in hand,
 * and create only wraps the providers in a new factory.
 */
package com.pribelix.android.sdk.internal.config;

import android.content.Context;

import com.pribelix.android.sdk.internal.network.HttpClient;
import com.pribelix.android.sdk.internal.network.UrlBuilder;
import com.pribelix.android.sdk.internal.settings.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigService_Factory implements Factory<ConfigService> {
  /**
   * Each provider below feeds the constructor argument of the same name.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<com.pribelix.android.sdk.internal.network.HttpClient> httpClientProvider;

  private final Provider<UrlBuilder> urlBuilderProvider;

  public ConfigService_Factory(
      Provider<Context> contextProvider,
      Provider<Settings> settingsProvider,
      Provider<com.pribelix.android.sdk.internal.network.HttpClient> httpClientProvider,
      Provider<UrlBuilder> urlBuilderProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.httpClientProvider = httpClientProvider;
    this.urlBuilderProvider = urlBuilderProvider;
  }

  @Override
  public ConfigService get() {
    // A new ConfigService means a new read of the shared-preferences cache in its constructor, so
    // every get call reloads that cached config.
    return newInstance(
        contextProvider.get(), settingsProvider.get(), httpClientProvider.get(), urlBuilderProvider.get());
  }

  public static ConfigService_Factory create(
      Provider<Context> contextProvider,
      Provider<Settings> settingsProvider,
      Provider<com.pribelix.android.sdk.internal.network.HttpClient> httpClientProvider,
      Provider<UrlBuilder> urlBuilderProvider) {
    // No provider is called here; values are fetched only when get runs.
    return new ConfigService_Factory(
        contextProvider, settingsProvider, httpClientProvider, urlBuilderProvider);
  }

  /**
   * Direct construction from ready values, with no providers involved.
   */
  public static ConfigService newInstance(Context context, Settings settings, com.pribelix.android.sdk.internal.network.HttpClient httpClient, UrlBuilder urlBuilder) {
    return new ConfigService(context, settings, httpClient, urlBuilder);
  }
}
