/*
 * Builds one LeaguesModelImpl per key, each with its own scope made from the shared coroutineScope
 * by scopeWithJob, and pairs the two as a CachedModel. When b runs for a key, the scope stored in
 * the old CachedModel is cancelled, which ends the work that the model started. f does nothing.
 */
package app.models

import app.api.ServiceInteractor
import app.coroutines.CoroutineErrorHandler
import app.mapping2.FailureReporter
import app.util.scopeWithJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class CacheCallbacks(
    private val serviceInteractor: ServiceInteractor,
    private val coroutineScope: CoroutineScope,
    private val entityMappingFailureReporter: FailureReporter
) : t.u_2<aq.d_2, LeagueModelCache.CachedModel>(2) {

    override fun a(key: aq.d_2): LeagueModelCache.CachedModel {
        // Each model gets a scope of its own, so b can cancel that model's coroutines through
        // CachedModel.modelCoroutineScope.
        val modelScope = coroutineScope.scopeWithJob(CoroutineErrorHandler())
        val model = LeaguesModelImpl(
            coroutineScope = modelScope,
            interactor = serviceInteractor,
            filter = key,
            entityMappingFailureReporter = entityMappingFailureReporter
        )
        return LeagueModelCache.CachedModel(modelScope, model)
    }

    override fun b(key: aq.d_2, oldValue: LeagueModelCache.CachedModel, cachedItem: LeagueModelCache.CachedModel?) {
        // Only the scope that a created for this key is cancelled; cachedItem is ignored.
        oldValue.modelCoroutineScope.cancel()
    }

    // Nothing to do here.
    override fun f(key: aq.d_2, value: LeagueModelCache.CachedModel) {
    }
}
