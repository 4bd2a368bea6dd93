/*
 * Supplies NotificationSender instances for Dagger by holding one Provider per constructor
 * dependency and querying each one when an instance is requested. create wraps the providers in a
 * factory, while newInstance builds a sender straight from ready values. get chains the two, so
 * every get call yields a new NotificationSender.
 */
package com.pribelix.android.sdk.internal.notification;

import android.app.NotificationManager;
import android.content.Context;

import com.pribelix.android.sdk.Options;
import com.pribelix.android.sdk.internal.AppDetails;
import com.pribelix.android.sdk.internal.Utils;
import com.pribelix.android.sdk.internal.network.HttpClient;
import com.pribelix.android.sdk.internal.settings.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationSender_Factory implements Factory<NotificationSender> {
  /**
   * The seven providers are stored in constructor-parameter order and are read only inside get.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<Options> optionsProvider;

  private final Provider<AppDetails> appDetailsProvider;

  public NotificationSender_Factory(
      Provider<Context> contextProvider,
      Provider<Settings> settingsProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<Utils> utilsProvider,
      Provider<Options> optionsProvider,
      Provider<AppDetails> appDetailsProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.httpClientProvider = httpClientProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.utilsProvider = utilsProvider;
    this.optionsProvider = optionsProvider;
    this.appDetailsProvider = appDetailsProvider;
  }

  @Override
  public NotificationSender get() {
    // Every provider is queried on each call, so whether dependencies are shared across senders
    // depends on how those providers are scoped.
    return newInstance(
        contextProvider.get(), settingsProvider.get(), httpClientProvider.get(), notificationManagerProvider.get(), utilsProvider.get(), optionsProvider.get(), appDetailsProvider.get());
  }

  public static NotificationSender_Factory create(
      Provider<Context> contextProvider,
      Provider<Settings> settingsProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<Utils> utilsProvider,
      Provider<Options> optionsProvider,
      Provider<AppDetails> appDetailsProvider) {
    return new NotificationSender_Factory(
        contextProvider, settingsProvider, httpClientProvider, notificationManagerProvider, utilsProvider, optionsProvider, appDetailsProvider);
  }

  public static NotificationSender newInstance(
      Context context,
      Settings settings,
      HttpClient httpClient,
      NotificationManager notificationManager,
      Utils utils,
      Options options,
      AppDetails appDetails) {
    return new NotificationSender(context, settings, httpClient, notificationManager, utils, options, appDetails);
  }
}
