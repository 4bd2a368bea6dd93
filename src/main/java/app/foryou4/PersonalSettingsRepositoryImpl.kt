/*
 * Keeps the user's personal settings as a shared state flow and saves changes to them through the
 * service. The flow loads settings from the service at start and whenever a refresh is requested.
 * After a successful load it swaps in only the selections that a later successful save pushes in.
 * saveSettings sends the update and, only on success, feeds the new selections into that flow and
 * updates the session's odds format.
 */
package app.foryou4

import app.api.ServiceInteractor
import app.contract.SessionModel
import app.mapping.settingsMapper
import app.mapping.settingsUpdateResponseMapper
import app.mapping2.FailureReporter
import app.state.PersonalSettingsStore
import app.utils.flowresource.ResourceState
import app.utils.flowresource.produceResourceFlow
import app.utils.flowresource.stateInResource
import com.belmenix.app.entities.domain.PersonalSettings
import com.belmenix.app.entities.domain.PersonalSettingsOtherUpdateData
import com.belmenix.app.entities.domain.PersonalSettingsSelections
import com.belmenix.app.entities.domain.PersonalSettingsUpdateResponse
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.domain.base.mapToDomainWith
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class PersonalSettingsRepositoryImpl(
    private val coroutineScope: CoroutineScope,
    private val serviceInteractor: ServiceInteractor,
    private val sessionModel: SessionModel,
    private val entityMappingFailureReporter: FailureReporter,
) : PersonalSettingsStore {
    /**
     * With no replay, a refresh emitted while nothing collects the chain is dropped instead of
     * queued.
     */
    private val refreshEvents = MutableSharedFlow<Unit>()
    /**
     * Because of flatMapLatest, selections overlay only the most recent successful load, so a
     * refresh reverts to server data until the next save.
     */
    private val settingsChanges = MutableSharedFlow<PersonalSettingsSelections>()

    // Loads the settings on start and on every refresh, then overlays selections saved afterwards.
    private val resourceFlow = refreshEvents
            .onStart { emit(Unit) }
            .flatMapLatest{
                // A refresh arriving mid-load cancels this request, since flatMapLatest keeps only
                // the newest inner flow.
                produceResourceFlow { serviceInteractor.apiCall { languageCode ->
                    getPersonalSettings(languageCode.value)
                }
                    .mapToDomainWith(
                        entityMapper = settingsMapper,
                        entityMappingFailureReporter
                    )
                }
            }
            .flatMapLatest { settingsState ->
                when (settingsState) {
                    is ResourceState.Success -> settingsChanges.map { newSettings ->
                        ResourceState.Success(
                            settingsState.data
                                .copy(selections = newSettings)
                        )
                    } .onStart { emit(settingsState) }

                    is ResourceState.Failure,
                    is ResourceState.Loading -> flowOf(settingsState)
                }
            }
            .stateInResource(scope = coroutineScope)

    override fun resetSettings() {
        coroutineScope.launch {
            // Launched in the scope because emit suspends and resetSettings is not a suspend
            // function.
            refreshEvents.emit(Unit)
        }
    }

    override val status get() = resourceFlow

    override suspend fun saveSettings(
        selections: PersonalSettingsSelections,
        otherUpdateData: PersonalSettingsOtherUpdateData
    ): Resource<PersonalSettingsUpdateResponse> {
        return serviceInteractor.apiCall(updatePersonalSettingsLambda(selections, otherUpdateData))
            .mapToDomainWith(settingsUpdateResponseMapper, entityMappingFailureReporter).also { status ->
            if (status is Resource.Success) {
                // A failed or mapping-failed save changes neither the shown selections nor the
                // session.
                settingsChanges.emit(selections)
                sessionModel.setOddsFormat(selections.oddsFormat)
            }
        }
    }
}
