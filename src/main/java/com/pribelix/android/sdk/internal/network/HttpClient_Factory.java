/*
 * Dagger factory that builds an HttpClient from an OkHttpClient provider. Each get() asks the
 * provider for a client and constructs a new HttpClient, while create and newInstance offer the
 * same construction without an existing factory.
 */
package com.pribelix.android.sdk.internal.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HttpClient_Factory implements Factory<HttpClient> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public HttpClient_Factory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public HttpClient get() {
    return newInstance(okHttpClientProvider.get());
  }

  public static HttpClient_Factory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new HttpClient_Factory(okHttpClientProvider);
  }

  public static HttpClient newInstance(OkHttpClient okHttpClient) {
    return new HttpClient(okHttpClient);
  }
}
