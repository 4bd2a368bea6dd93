/*
 * Supplies GeoMode2ServiceImpl to Dagger and holds one Provider per constructor argument, in the
 * same order. get asks each provider for a value and passes them through newInstance, so a new
 * service object is built on every call. The static create and newInstance let callers build the
 * factory or the service directly, without going through the graph.
 */
package com.pribelix.android.sdk.internal.location.geo;

import com.pribelix.android.sdk.internal.network.HttpClient;
import com.pribelix.android.sdk.internal.network.PayloadBuilder;
import com.pribelix.android.sdk.internal.network.UrlBuilder;
import com.pribelix.android.sdk.internal.notification.NotificationSender;
import com.pribelix.android.sdk.internal.settings.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeoMode2ServiceImpl_Factory implements Factory<GeoMode2ServiceImpl> {
  /**
   * Each provider field is read only in get, in declaration order, which matches the order of the
   * constructor's parameters.
   */
  private final Provider<LocationSettings> locationSettingsProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<LocationMonitor> locationMonitorProvider;

  private final Provider<GeofenceApi> geofenceApiProvider;

  private final Provider<NotificationSender> notificationSenderProvider;

  private final Provider<UrlBuilder> urlBuilderProvider;

  private final Provider<PayloadBuilder> payloadBuilderProvider;

  public GeoMode2ServiceImpl_Factory(Provider<LocationSettings> locationSettingsProvider,
      Provider<Settings> settingsProvider, Provider<HttpClient> httpClientProvider,
      Provider<LocationMonitor> locationMonitorProvider,
      Provider<GeofenceApi> geofenceApiProvider,
      Provider<NotificationSender> notificationSenderProvider,
      Provider<UrlBuilder> urlBuilderProvider, Provider<PayloadBuilder> payloadBuilderProvider) {
    this.locationSettingsProvider = locationSettingsProvider;
    this.settingsProvider = settingsProvider;
    this.httpClientProvider = httpClientProvider;
    this.locationMonitorProvider = locationMonitorProvider;
    this.geofenceApiProvider = geofenceApiProvider;
    this.notificationSenderProvider = notificationSenderProvider;
    this.urlBuilderProvider = urlBuilderProvider;
    this.payloadBuilderProvider = payloadBuilderProvider;
  }

  /**
   * Builds a fresh instance on each call. Whether dependencies are shared between instances
   * depends on how each provider is scoped.
   */
  @Override
  public GeoMode2ServiceImpl get() {
    return newInstance(locationSettingsProvider.get(), settingsProvider.get(),
        httpClientProvider.get(), locationMonitorProvider.get(), geofenceApiProvider.get(),
        notificationSenderProvider.get(), urlBuilderProvider.get(), payloadBuilderProvider.get());
  }

  /**
   * Equivalent to the public constructor, offered as a static method.
   */
  public static GeoMode2ServiceImpl_Factory create(
      Provider<LocationSettings> locationSettingsProvider, Provider<Settings> settingsProvider,
      Provider<HttpClient> httpClientProvider, Provider<LocationMonitor> locationMonitorProvider,
      Provider<GeofenceApi> geofenceApiProvider,
      Provider<NotificationSender> notificationSenderProvider,
      Provider<UrlBuilder> urlBuilderProvider, Provider<PayloadBuilder> payloadBuilderProvider) {
    return new GeoMode2ServiceImpl_Factory(locationSettingsProvider, settingsProvider, httpClientProvider, locationMonitorProvider, geofenceApiProvider, notificationSenderProvider, urlBuilderProvider, payloadBuilderProvider);
  }

  /**
   * A plain constructor call with dependencies already resolved. The argument order must stay in
   * step with GeoMode2ServiceImpl's constructor, so any reordering there must be mirrored here.
   */
  public static GeoMode2ServiceImpl newInstance(LocationSettings locationSettings,
      Settings settings, HttpClient httpClient, LocationMonitor locationMonitor,
      GeofenceApi geofenceApi, NotificationSender notificationSender, UrlBuilder urlBuilder,
      PayloadBuilder payloadBuilder) {
    return new GeoMode2ServiceImpl(locationSettings, settings, httpClient, locationMonitor, geofenceApi, notificationSender, urlBuilder, payloadBuilder);
  }
}
