/*
 * Hands out LeaguesModel instances keyed by leagueIds, held in a CacheCallbacks instance that
 * builds the models and cancels their scopes in b.
 */
package app.models

import app.api.ServiceInteractor
import app.contract.LeaguesModel
import app.contract.LeaguesModelProvider
import app.mapping2.FailureReporter
import kotlinx.coroutines.CoroutineScope
import app.compose.letters.*

class LeagueModelCache(serviceInteractor: ServiceInteractor, coroutineScope: CoroutineScope, entityMappingFailureReporter: FailureReporter) : LeaguesModelProvider {
    val modelCache = CacheCallbacks(serviceInteractor, coroutineScope, entityMappingFailureReporter)

    // The key passes through aq.a_2.i before the lookup, and !! throws if c returns null.
    override fun getModel(leagueIds: aq.d_2): LeaguesModel = modelCache.c(aq.a_2.i(leagueIds))!!.model

    data class CachedModel(val modelCoroutineScope: mq.d_2, val model: LeaguesModelImpl)
}
