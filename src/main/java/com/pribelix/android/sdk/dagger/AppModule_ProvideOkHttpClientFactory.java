package com.pribelix.android.sdk.dagger;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

/**
 * Dagger factory for AppModule.provideOkHttpClient. DaggerAppComponent wraps it in DoubleCheck, so
 * one client is built per component.
 */
public final class AppModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {

  public static AppModule_ProvideOkHttpClientFactory create() {
    return new AppModule_ProvideOkHttpClientFactory();
  }

  @Override
  public OkHttpClient get() {
    return AppModule.provideOkHttpClient();
  }
}
