/*
 * Dagger factory that builds InboxService from four providers, reading each provider once per
 * instance it creates.
 */
package com.pribelix.android.sdk.internal.content.inbox;

import com.pribelix.android.sdk.internal.network.HttpClient;
import com.pribelix.android.sdk.internal.network.PayloadBuilder;
import com.pribelix.android.sdk.internal.network.UrlBuilder;
import com.pribelix.android.sdk.internal.settings.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxService_Factory implements Factory<InboxService> {
    private final Provider<HttpClient> httpClientProvider;
    private final Provider<PayloadBuilder> payloadBuilderProvider;
    private final Provider<Settings> settingsProvider;
    private final Provider<UrlBuilder> urlBuilderProvider;

    /**
     * The providers are stored as given and only read when get() runs, so nothing is resolved at
     * construction.
     */
    public InboxService_Factory(Provider<HttpClient> httpClientProvider,
                                Provider<PayloadBuilder> payloadBuilderProvider,
                                Provider<Settings> settingsProvider,
                                Provider<UrlBuilder> urlBuilderProvider) {
        this.httpClientProvider = httpClientProvider;
        this.payloadBuilderProvider = payloadBuilderProvider;
        this.settingsProvider = settingsProvider;
        this.urlBuilderProvider = urlBuilderProvider;
    }

    @Override
    public InboxService get() {
        return newInstance(
                httpClientProvider.get(),
                payloadBuilderProvider.get(),
                settingsProvider.get(),
                urlBuilderProvider.get());
    }

    /**
     * Static entry point that only wraps the providers; nothing is resolved until get() runs.
     */
    public static InboxService_Factory create(Provider<HttpClient> httpClientProvider,
                                              Provider<PayloadBuilder> payloadBuilderProvider,
                                              Provider<Settings> settingsProvider,
                                              Provider<UrlBuilder> urlBuilderProvider) {
        return new InboxService_Factory(
                httpClientProvider,
                payloadBuilderProvider,
                settingsProvider,
                urlBuilderProvider);
    }

    /**
     * Builds the service directly from ready dependencies, bypassing the providers; the argument
     * order matches the InboxService constructor.
     */
    public static InboxService newInstance(HttpClient httpClient,
                                           PayloadBuilder payloadBuilder,
                                           Settings settings,
                                           UrlBuilder urlBuilder) {
        return new InboxService(
                httpClient,
                payloadBuilder,
                settings,
                urlBuilder);
    }
}
