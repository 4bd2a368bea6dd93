/*
 * Supplies SessionService instances for dependency injection from seven providers, one for each
 * constructor parameter. create() stores the providers, and get() resolves each one and hands the
 * values to newInstance(), which calls the SessionService constructor directly. The factory keeps
 * no instance of its own. Each get() therefore builds a new SessionService, with its own handler
 * and session state, unless the caller keeps the result.
 */
package com.pribelix.android.sdk.internal.tracking.session;

import android.content.Context;

import com.pribelix.android.sdk.internal.content.interstitial.InterstitialService;
import com.pribelix.android.sdk.internal.network.HttpClient;
import com.pribelix.android.sdk.internal.network.PayloadBuilder;
import com.pribelix.android.sdk.internal.network.UrlBuilder;
import com.pribelix.android.sdk.internal.notification.RemoteNotificationService;
import com.pribelix.android.sdk.internal.settings.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionService_Factory implements Factory<SessionService> {

  private final Provider<Context> contextProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<InterstitialService> interstitialServiceProvider;

  private final Provider<PayloadBuilder> payloadBuilderProvider;

  private final Provider<RemoteNotificationService> remoteNotificationServiceProvider;

  private final Provider<UrlBuilder> urlBuilderProvider;

  /**
   * The providers are stored unresolved, and nothing is fetched until get() is called.
   */
  public SessionService_Factory(
      Provider<Context> contextProvider,
      Provider<Settings> settingsProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<InterstitialService> interstitialServiceProvider,
      Provider<PayloadBuilder> payloadBuilderProvider,
      Provider<RemoteNotificationService> remoteNotificationServiceProvider,
      Provider<UrlBuilder> urlBuilderProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.httpClientProvider = httpClientProvider;
    this.interstitialServiceProvider = interstitialServiceProvider;
    this.payloadBuilderProvider = payloadBuilderProvider;
    this.remoteNotificationServiceProvider = remoteNotificationServiceProvider;
    this.urlBuilderProvider = urlBuilderProvider;
  }

  @Override
  public SessionService get() {
    // The providers are resolved in constructor order: context, settings, HTTP client,
    // interstitial service, payload builder, notification service, URL builder. A provider that
    // throws here makes the whole get() fail.
    return newInstance(contextProvider.get(), settingsProvider.get(), httpClientProvider.get(), interstitialServiceProvider.get(), payloadBuilderProvider.get(), remoteNotificationServiceProvider.get(), urlBuilderProvider.get());
  }

  public static SessionService_Factory create(Provider<Context> contextProvider,
      Provider<Settings> settingsProvider, Provider<HttpClient> httpClientProvider,
      Provider<InterstitialService> interstitialServiceProvider,
      Provider<PayloadBuilder> payloadBuilderProvider,
      Provider<RemoteNotificationService> remoteNotificationServiceProvider,
      Provider<UrlBuilder> urlBuilderProvider) {
    return new SessionService_Factory(contextProvider, settingsProvider, httpClientProvider, interstitialServiceProvider, payloadBuilderProvider, remoteNotificationServiceProvider, urlBuilderProvider);
  }

  /**
   * The parameter order must match the SessionService constructor. All seven types differ, so a
   * mismatch fails to compile, but this signature has to change along with the constructor.
   */
  public static SessionService newInstance(Context context, Settings settings, HttpClient httpClient,
      InterstitialService interstitialService, PayloadBuilder payloadBuilder,
      RemoteNotificationService remoteNotificationService, UrlBuilder urlBuilder) {
    return new SessionService(context, settings, httpClient, interstitialService, payloadBuilder, remoteNotificationService, urlBuilder);
  }
}
