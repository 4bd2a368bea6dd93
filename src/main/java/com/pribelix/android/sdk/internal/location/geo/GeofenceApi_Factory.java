/*
 * Supplies GeofenceApi to Dagger from six providers, held in constructor order. get resolves each
 * provider and calls newInstance, producing a new GeofenceApi on every call. create and
 * newInstance are static shortcuts for building the factory or the object directly.
 */
package com.pribelix.android.sdk.internal.location.geo;

import com.pribelix.android.sdk.internal.config.ConfigService;
import com.pribelix.android.sdk.internal.network.HttpClient;
import com.pribelix.android.sdk.internal.network.UrlBuilder;
import com.pribelix.android.sdk.internal.settings.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeofenceApi_Factory implements Factory<GeofenceApi> {
  private final Provider<Settings> settingsProvider;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<LocationSettings> locationSettingsProvider;

  private final Provider<LocationMonitor> locationMonitorProvider;

  private final Provider<ConfigService> configServiceProvider;

  private final Provider<UrlBuilder> urlBuilderProvider;

  public GeofenceApi_Factory(Provider<Settings> settingsProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<LocationSettings> locationSettingsProvider,
      Provider<LocationMonitor> locationMonitorProvider,
      Provider<ConfigService> configServiceProvider,
      Provider<UrlBuilder> urlBuilderProvider) {
    this.settingsProvider = settingsProvider;
    this.httpClientProvider = httpClientProvider;
    this.locationSettingsProvider = locationSettingsProvider;
    this.locationMonitorProvider = locationMonitorProvider;
    this.configServiceProvider = configServiceProvider;
    this.urlBuilderProvider = urlBuilderProvider;
  }

  /**
   * Provider values are taken at call time, so whether Settings, LocationMonitor and the rest are
   * shared depends on each provider's own scoping.
   */
  @Override
  public GeofenceApi get() {
    return newInstance(settingsProvider.get(), httpClientProvider.get(),
        locationSettingsProvider.get(), locationMonitorProvider.get(), configServiceProvider.get(),
        urlBuilderProvider.get());
  }

  /**
   * Equivalent to the public constructor, offered as a static method.
   */
  public static GeofenceApi_Factory create(Provider<Settings> settingsProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<LocationSettings> locationSettingsProvider,
      Provider<LocationMonitor> locationMonitorProvider,
      Provider<ConfigService> configServiceProvider, Provider<UrlBuilder> urlBuilderProvider) {
    return new GeofenceApi_Factory(settingsProvider, httpClientProvider, locationSettingsProvider, locationMonitorProvider, configServiceProvider, urlBuilderProvider);
  }

  /**
   * The argument order must match GeofenceApi's constructor, so changing one requires changing the
   * other.
   */
  public static GeofenceApi newInstance(Settings settings, HttpClient httpClient,
      LocationSettings locationSettings, LocationMonitor locationMonitor,
      ConfigService configService, UrlBuilder urlBuilder) {
    return new GeofenceApi(settings, httpClient, locationSettings, locationMonitor, configService, urlBuilder);
  }
}
