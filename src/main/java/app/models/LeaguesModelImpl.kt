/*
 * Exposes a state flow of leagues with odds boosts for a fixed set of league ids, and reloads it
 * on demand. Each trigger from reset() restarts the request through flatMapLatest, which cancels
 * any load still running. A successful response is mapped into LeagueBoostsState.Data. The result
 * is held by stateInResource on the given scope.
 */
package app.models

import app.api.ServiceInteractor
import app.api2.AppApi
import app.contract.LeagueBoostsState
import app.mapping.toLeaguesWithOddsBoosts
import app.mapping2.FailureReporter
import kotlinx.collections.immutable.ImmutableSet
import app.utils.flowresource.produceResourceFlow
import app.utils.flowresource.stateInResource
import com.belmenix.app.entities.domain.LanguageCode
import com.belmenix.app.entities.domain.base.ErrorType
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.domain.league.LeagueId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class LeaguesModelImpl(
    private val coroutineScope: CoroutineScope,
    serviceInteractor: ServiceInteractor,
    leagueIds: ImmutableSet<LeagueId>,
    entityMappingFailureReporter: FailureReporter
) : LeagueBoostsState {

    /**
     * This flow has no replay, so a reset() emitted while nothing collects is dropped.
     */
    private val refreshTrigger = MutableSharedFlow<Unit>()

    // Loads once when collection starts; every reset() loads again.
    private val state = refreshTrigger.onStart { emit(Unit) }.flatMapLatest { refreshTriggerValue: Unit ->
            produceResourceFlow {
                val resource = serviceInteractor.apiCall { languageCode: LanguageCode ->
                    getLeagueList(
                        culture = languageCode.value,
                        leagueIds = leagueIds.joinToString(",")
                    )
                }
                when (resource) {
                    is Resource.Success -> try {
                        Resource.Success(
                            LeagueBoostsState.Data(
                                leaguesWithOddsBoosts = resource.data.toLeaguesWithOddsBoosts(
                                    failureReporter = entityMappingFailureReporter
                                )
                            )
                        )
                    } catch (e: Exception) {
                        Resource.Error(ErrorType.Default, cause = e)
                    }
                    is Resource.Error -> resource
                }
            }
        }.stateInResource(scope = coroutineScope)

    override fun stateFlow() = state

    override fun reset() {
        // Launched because emit can suspend, and reset() is not a suspend function.
        coroutineScope.launch {
            refreshTrigger.emit(Unit)
        }
    }
}
