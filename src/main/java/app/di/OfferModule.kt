package app.di

import app.contract.SportLoader
import app.contract.TokenProvider
import app.coroutines.CoroutineErrorHandler
import app.liveupdates.LiveUpdatesProvider
import app.liveupdates.state.LiveEventsListManagerFactory
import app.liveupdates3.SubscriptionManager
import app.models.SearchModelImpl
import app.models.TopLeaguesModelImpl
import app.resource.shared.toSharedResourceSource
import app.resourcesource.ServiceResourceSource
import app.resourcesource.mapResource
import app.resourcesource.onFailure
import app.session2.SessionDependencies
import app.sources.AlriNorFetchLambda
import app.sources.AlriNorMapResource
import app.sources.AlriNorOnFailure
import app.sources.AlriNorQuery
import app.sources.AlriNorSourceAdapter
import app.util.scopeWithParentJob
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.dto.AlriNorDto
import kotlinx.coroutines.CoroutineScope
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The sports offer's models and sources, as StorageModule's registrar and the app's definitions
 * name them: the live updates over the hub (SubscriptionManagerDefinition), the live lists'
 * factory (NotificationUseCaseDefinition), top leagues (SportLoaderDefinition), search
 * (InteractorFactory) and the hot bets (FlowStateDefinition).
 */
val OfferModule = module {
    single<LiveUpdatesProvider> {
        val applicationScope = get<CoroutineScope>(named("applicationCoroutineScope"))
        SubscriptionManager(
            SessionDependencies(
                cultureModel = get(),
                userCountryModel = get(),
                coroutineScope = applicationScope.scopeWithParentJob(CoroutineErrorHandler()),
                hubUrl = SignalrUrlDefinition().invoke(this, it),
                entityMappingFailureReporter = get(),
            )
        )
    }
    factory { LiveEventsListManagerFactory(get()) }
    single<SportLoader> { TopLeaguesModelImpl(get()) }
    single<TokenProvider> { SearchModelImpl(get(), get()) }
    // Fetch, map, log failures, then share on the application's scope.
    single<AlriNorQuery> {
        AlriNorSourceAdapter(
            ServiceResourceSource(get(), AlriNorFetchLambda()::invoke) { next, _, _: Unit ->
                @Suppress("UNCHECKED_CAST")
                next.proceed() as Resource<AlriNorDto>
            }
                .mapResource { resource, _ -> AlriNorMapResource(get())(resource) }
                .onFailure { error, _ -> AlriNorOnFailure()(error) }
                .toSharedResourceSource(get(named("applicationCoroutineScope"))),
        )
    }
}
