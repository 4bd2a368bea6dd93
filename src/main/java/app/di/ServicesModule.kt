/*
 * Declares the Koin module that binds each data-source and query interface to its implementation.
 * Every binding except BetDetailOverviewQuery is a single, so one instance is shared app-wide.
 * Constructor arguments come from get(), so those types must be registered in the same Koin
 * application, or resolution fails when the binding is first requested.
 */
package app.di

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import app.sources.AccountStatementTransactionsPageLoader
import app.sources.AccountStatementTypeSource
import app.sources.AddressSearchSource
import app.sources.AddressSource
import app.sources.AppConfigQuery
import app.sources.AvailableAccountStatementTypeFiltersQuery
import app.sources.BannerSource
import app.sources.BetDetailOverviewQuery
import app.sources.BetsPageRepository
import app.sources.EventSource
import app.sources.ForYouRecommendedEventsSource
import app.sources.ForYouSkeletonQuery
import app.sources.HotBetQuery
import app.sources.ProfileDataSource

/**
 * Koin singles are created lazily, on first resolution, not when the module loads.
 */
val ServicesModule = module {
    single<AppConfigQuery> { AppConfigQueryImpl(get()) }

    single<ProfileDataSource> { ProfileDataSourceImpl(get(), get(), get()) }

    single<HotBetQuery> { HotBetQueryImpl() }

    single<BetsPageRepository> { BetsPageFlowProvider(get()) }

    // androidContext() requires the Koin application to have been started with an Android context.
    single<EventSource> { EventSourceImpl(get(), androidContext()) }

    // These two bindings reuse definition lambdas that return AddressSearchRouter and
    // AddressSourceImpl, so each router and cached source, along with its coroutine scope, exists
    // once.
    single<AddressSearchSource>(definition = PagerPairFactory)

    single<AddressSource>(definition = PagedFlowFactory)

    single<AccountStatementTypeSource> { AccountStatementTypeSourceImpl(get()) }

    single<AvailableAccountStatementTypeFiltersQuery> { AvailableAccountStatementTypeFiltersQueryImpl(get()) }

    single<AccountStatementTransactionsPageLoader> { AccountStatementTransactionsPageLoaderImpl(get(), get()) }

    // A new instance per request, built from the caller's parameters
    factory<BetDetailOverviewQuery> { params -> BetDetailOverviewQueryImpl(params.get(), get()) }

    single<ForYouSkeletonQuery> { ForYouSkeletonQueryImpl(get()) }

    single<BannerSource> { BannerSourceImpl(get()) }

    single<ForYouRecommendedEventsSource> { ForYouRecommendedEventsSourceImpl(get()) }
}
