/*
 * Holds the current freebets as a StateFlow and refreshes them from the backend through a reload
 * queue. setVisible launches on its own IO scope and hands the request to reloadQueue, which runs
 * loadFreebets. A successful response replaces the whole list, while an error is only logged and
 * the previous list stays. select and clear edit the same freebetsState locally, so a later
 * successful load overwrites their changes.
 */
package app.foryou4

import app.api.ServiceInteractor
import app.webcookie.AppLogger
import app.mapping.FreebetMapping
import app.mapping.MessageFormatter
import app.mapping2.FailureReporter
import app.mapping2.mapNullableSkippingFailures
import app.state.SelectionStateHolder
import app.utils.coroutines.PriorityBehavior
import app.utils.coroutines.SynchronizedCoroutineImpl
import com.belmenix.app.entities.domain.Freebet
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.dto.FreebetsListDto
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class FreebetRepositoryImpl(
    val serviceInteractor: ServiceInteractor,
    val entityMappingFailureReporter: FailureReporter
) : SelectionStateHolder {
    /**
     * Loads run through this queue, which is given loadFreebets as its task along with
     * ElementOrderComparator and PriorityBehavior.SKIP.
     */
    val reloadQueue = SynchronizedCoroutineImpl(
        CoroutineScope(Dispatchers.IO),
        ElementOrderComparator(),
        PriorityBehavior.SKIP,
        ::loadFreebets
    )
    /**
     * setVisible launches on this scope, so callers return without waiting for the load.
     */
    val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    /**
     * Starts empty, so selection emits an empty list until the first successful load.
     */
    private val freebetsState = MutableStateFlow<PersistentList<Freebet>>(persistentListOf())
    override val selection: StateFlow<PersistentList<Freebet>> = freebetsState.asStateFlow()

    data class LoadFreebetTaskInput(val notFromBackendCache: Boolean)

    // Fetches the freebets from the backend and publishes them to the state on success.
    private suspend fun loadFreebets(
        input: LoadFreebetTaskInput
    ) {
        AppLogger.instance.info("Started Freebet Update API")
        // Each DTO entry is mapped with FreebetMapping.mapping, and mapping failures go to
        // entityMappingFailureReporter.
        val resp: Resource<PersistentList<Freebet>> = serviceInteractor.apiCall { language ->
            getFreebets(language.value, input.notFromBackendCache)
        }.map { dto: FreebetsListDto ->
            dto.freebetList.mapNullableSkippingFailures(
                FreebetMapping.mapping,
                entityMappingFailureReporter
            ).toPersistentList()
        }

        // The new list replaces the old one outright; nothing is merged.
        if (resp is Resource.Success) {
            AppLogger.instance.info("Got Freebet Update Result")
            freebetsState.update {
                resp.data
            }
        }
        // On error the state is left unchanged, so subscribers keep the last list.
        if (resp is Resource.Error) {
            AppLogger.instance.error(MessageFormatter.format("Failed to fetch freebets ", resp))
        }
    }

    override fun setVisible(notFromBackendCache: Boolean) {
        coroutineScope.launch {
            // The load runs inside the queue's own scope, and the launched coroutine waits for it
            // there.
            reloadQueue.coroutineScope.async {
                reloadQueue.executeAsync2(LoadFreebetTaskInput(notFromBackendCache)).await()
            }.await()
        }
    }

    /**
     * Only the local list changes; no backend call is made.
     */
    override fun select(freebetId: Int) {
        freebetsState.update {
            it.removeAll(BonusIdFilter(freebetId))
        }
    }

    override fun clear() {
        freebetsState.update { persistentListOf() }
    }
}
