/*
 * Dagger factory that builds InterstitialService from four providers; the argument order here is
 * settings first, matching that class's constructor, not the InboxService factory.
 */
package com.pribelix.android.sdk.internal.content.interstitial;

import com.pribelix.android.sdk.internal.network.HttpClient;
import com.pribelix.android.sdk.internal.network.PayloadBuilder;
import com.pribelix.android.sdk.internal.network.UrlBuilder;
import com.pribelix.android.sdk.internal.settings.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InterstitialService_Factory implements Factory<InterstitialService> {
    private final Provider<Settings> settingsProvider;
    private final Provider<HttpClient> httpClientProvider;
    private final Provider<PayloadBuilder> payloadBuilderProvider;
    private final Provider<UrlBuilder> urlBuilderProvider;

    /**
     * The providers are only stored here; none is read until get() runs.
     */
    public InterstitialService_Factory(Provider<Settings> settingsProvider,
                                       Provider<HttpClient> httpClientProvider,
                                       Provider<PayloadBuilder> payloadBuilderProvider,
                                       Provider<UrlBuilder> urlBuilderProvider) {
        this.settingsProvider = settingsProvider;
        this.httpClientProvider = httpClientProvider;
        this.payloadBuilderProvider = payloadBuilderProvider;
        this.urlBuilderProvider = urlBuilderProvider;
    }

    @Override
    public InterstitialService get() {
        return newInstance(settingsProvider.get(), httpClientProvider.get(), payloadBuilderProvider.get(), urlBuilderProvider.get());
    }

    /**
     * Static entry point that only wraps the providers; nothing is resolved until get() is called.
     */
    public static InterstitialService_Factory create(Provider<Settings> settingsProvider,
                                                     Provider<HttpClient> httpClientProvider,
                                                     Provider<PayloadBuilder> payloadBuilderProvider,
                                                     Provider<UrlBuilder> urlBuilderProvider) {
        return new InterstitialService_Factory(settingsProvider, httpClientProvider, payloadBuilderProvider, urlBuilderProvider);
    }

    /**
     * Builds the service directly from ready dependencies, with no providers involved.
     */
    public static InterstitialService newInstance(Settings settings, HttpClient httpClient, PayloadBuilder payloadBuilder, UrlBuilder urlBuilder) {
        return new InterstitialService(settings, httpClient, payloadBuilder, urlBuilder);
    }
}
