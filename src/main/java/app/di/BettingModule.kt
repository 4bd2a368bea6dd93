/*
 * Registers the betting side in Koin: the shared app config, the bet slip and quick bet managers,
 * the my-bets page source and a per-bet detail source. The app config and each bet's detail are
 * shared sources in the application scope, while the bets page chain is mapped but not shared. A
 * bet detail view model passes its bet id through parametersOf to the factory. Each resolution
 * therefore builds a new adapter and source for that id rather than keeping one for all bets.
 */
package app.di

import app.contract.PaymentGateway
import app.betslip.BetSlipManager
import app.betslip.BetSlipManagerImpl
import app.models.QuickBetRepositoryImpl
import app.resource.shared.toSharedResourceSource
import app.resourcesource.ServiceResourceSource
import app.resourcesource.mapResource
import app.resourcesource.onFailure
import app.sources.AppConfigQuery
import app.sources.AppConfigQueryAdapter
import app.sources.AppConfigSourceErrorLogger
import app.sources.AppConfigSourceFetchLambda
import app.sources.AppConfigSourceMapper
import app.sources.BetDetailFetchLambda
import app.sources.BetDetailMapResource
import app.sources.BetDetailOverviewQuery
import app.sources.BetDetailOverviewQueryAdapter
import app.sources.BetsPageErrorLogger
import app.sources.BetsPageFetchLambda
import app.sources.BetsPageMapResource
import app.sources.BetsPageMapper
import app.sources.BetsPageRepository
import app.sources.BetsPageResponseLambda
import app.timetracker.PlayTimeTracker
import app.viewmodels.BetDetailViewModel
import app.viewmodels.BetsOverviewViewModel
import com.belmenix.app.entities.domain.BetId
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.dto.AppConfigDto
import com.belmenix.app.entities.dto.BetDetailOverviewDto
import org.koin.core.module.dsl.viewModel
import app.viewmodels.BetSlipViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import app.quickbet.QuickBetManager

/**
 * The bet slip, quick bet, my bets and bet detail definitions, as StorageModule's registrar
 * (BetSlipManager, QuickBetManager, PaymentGateway), ServicesModule (BetsPageRepository,
 * BetDetailOverviewQuery) and the view model module name them.
 */
val BettingModule = module {
    // FlowDefinition3: the app config, whose largest number of picks the bet slip keeps to.
    single<AppConfigQuery> {
        // The handler passes next.proceed() on, typed as the config DTO. Failures are logged, then
        // AppConfigSourceMapper maps the result, and one shared result in the application scope
        // serves every collector.
        AppConfigQueryAdapter(
            ServiceResourceSource(get(), AppConfigSourceFetchLambda()::fetch) { next, _, _: Unit ->
                @Suppress("UNCHECKED_CAST")
                next.proceed() as Resource<AppConfigDto>
            }
                .onFailure { error, _ -> AppConfigSourceErrorLogger().logError(error) }
                .mapResource { resource, _ -> AppConfigSourceMapper(get()).invoke(resource) }
                .toSharedResourceSource(get(named("applicationCoroutineScope"))),
        )
    }
    // Five dependencies, each matched by the constructor's parameter type.
    single<BetSlipManager> { BetSlipManagerImpl(get(), get(), get(), get(), get()) }
    // ServiceProviderFunction(0)
    single<PaymentGateway> { QuickBetRepositoryImpl(get(), get(), get()) }
    // Has no dependencies; one tracker serves the whole container.
    single { PlayTimeTracker() }
    // ApplicationScopeDefinition
    single { QuickBetManager(get(), get(), get(), get(), get(), get(), get(named("applicationCoroutineScope"))) }
    // ServiceSetupDefinition: failures of the call are logged, mapping runs outside.
    single<BetsPageRepository> {
        // BetsPageMapper wraps the chain. The response goes through BetsPageResponseLambda, and
        // BetsPageErrorLogger is passed by reference as the failure callback.
        BetsPageMapper(
            ServiceResourceSource(get(), BetsPageFetchLambda()::invoke, BetsPageResponseLambda()::invoke)
                .onFailure(BetsPageErrorLogger()::invoke)
                .mapResource { resource, _ -> BetsPageMapResource(get()).invoke(resource) },
        )
    }
    // BetDetailsInteractorFactory: one shared source per bet.
    factory<BetDetailOverviewQuery> { (betId: BetId) ->
        BetDetailOverviewQueryAdapter(
            ServiceResourceSource(get(), BetDetailFetchLambda(betId)::invoke) { next, _, _: Unit ->
                @Suppress("UNCHECKED_CAST")
                next.proceed() as Resource<BetDetailOverviewDto>
            }
                .mapResource { resource, _ -> BetDetailMapResource(get()).invoke(resource) }
                .toSharedResourceSource(get(named("applicationCoroutineScope"))),
        )
    }
    // baseUrl is the API HttpUrl that AppModule declares under that name.
    viewModel { BetSlipViewModel(get(named("baseUrl")), get(), get(), get()) }
    // Four dependencies resolved by type, with one instance per view model owner.
    viewModel { BetsOverviewViewModel(get(), get(), get(), get()) }
    // BetDetailDefinition: the bet's own overview query, the bet id handed on to it.
    viewModel { (betId: BetId) ->
        BetDetailViewModel(get { parametersOf(betId) }, get(), get(), get(), get(named("baseUrl")))
    }
}
