/*
 * Builds the occupation picker's screen state from profile data and a search query kept in
 * SavedStateHandle. Any change to either input is turned into a loading, failure or success state
 * by resourceToState. The result passes through debounceLoading and is held in uiState, which
 * starts from a blank state. View events either update the query or ask the data source to load
 * the profile again.
 */
package app.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.error.ui.UiErrorMapper
import app.events.EventConsumer
import app.events.OccupationScreenComposeEvent
import app.events.SideEffectTriggeredEvent
import app.events.ViewEvent
import app.compose.errors.UnhandledComposeViewEventException
import app.sources.ProfileDataSource
import app.ui.IsLoadingPredicate
import app.ui.callbacks.OccupationScreenState
import app.ui.callbacks.ScreenAction
import app.util.debounceLoading
import com.belmenix.app.entities.domain.OccupationId
import com.belmenix.app.entities.domain.ProfileData
import app.ui.LoadState as UiState
import app.ui.LoadState.Blank as BlankState
import app.ui.LoadState.Failure as FailureState
import app.ui.LoadState.Loading as LoadingState
import app.ui.LoadState.Success as SuccessState
import app.utils.flowresource.ResourceState as FlowResource
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class OccupationSearchViewModel(
    private val profileDataSource: ProfileDataSource,
    private val apiErrorMapper: UiErrorMapper,
    savedStateHandle: SavedStateHandle,
) : ViewModel(), EventConsumer {
    /**
     * The fixed key lets the query be restored after the process is recreated. An empty query
     * matches every name, because contains("") is always true.
     */
    private val occupationSearchQuery: MutableStateFlow<String> = savedStateHandle.getMutableStateFlow(
        key = "OccupationScreenSearchQuery",
        initialValue = "",
    )

    /**
     * SharingStarted.Eagerly starts collecting in viewModelScope as soon as the view model is
     * built, before any UI subscribes.
     */
    val uiState: StateFlow<UiState<OccupationScreenState>> =
            profileDataSource.resourceFlow
                .combine(occupationSearchQuery, ::resourceToState)
                .debounceLoading(IsLoadingPredicate())
                .stateIn(viewModelScope, SharingStarted.Eagerly, BlankState)

    /**
     * A query change only writes the state flow, and combine then recomputes the screen state. A
     * click on the error button requests the profile data again, which is the retry path.
     */
    override fun accept(event: ViewEvent) {
        when (event) {
            is OccupationScreenComposeEvent -> when (val action = event.wrappedEvent) {
                is ScreenAction.OnSearchQueryChanged -> occupationSearchQuery.value = action.query
                is ScreenAction.ErrorButtonClicked -> profileDataSource.request(Unit)
            }
            is SideEffectTriggeredEvent -> {
                // no side effects expected
            }
            else -> throw UnhandledComposeViewEventException(event)
        }
    }

    /**
     * The failure state carries an ErrorButtonClicked event, so the error button sends that event
     * back through accept as a reload.
     */
    private fun resourceToState(resource: FlowResource<ProfileData>, searchQuery: String) =
        when (resource) {
            is FlowResource.Loading -> LoadingState
            is FlowResource.Failure -> FailureState(
                apiErrorMapper.toUiErrorOrThrow(
                    resource,
                    OccupationScreenComposeEvent(ScreenAction.ErrorButtonClicked)
                )
            )
            is FlowResource.Success -> {
                // If the feature data or its list is null, the grouped map and the sticky list are
                // both empty.
                val occupationFeatureData = resource.data.occupationFeatureData
                // first: "unemployed" and "other", second: all remaining occupations
                val partitionedOccupations =
                    occupationFeatureData?.availableOccupations?.partition {
                        it.id in setOf(OccupationId.Unemployed, OccupationId.Other)
                    }
                // The sticky entries are not filtered by the search query, so they stay visible
                // while the user types.
                val outstandingOccupations = partitionedOccupations?.first
                val longLists = partitionedOccupations?.second
                // Filtering and sorting happen before grouping, so each letter keeps alphabetical
                // order. For example, query "an" keeps "Manager" and "Banker", which gives {'B':
                // [Banker], 'M': [Manager]}. The key is the exact first character, so "banker" and
                // "Banker" fall under different keys.
                val immutableListsByFirstLetter = if (longLists != null) {
                    longLists
                        .filter { it.name.contains(searchQuery, ignoreCase = true) }
                        .sortedWith(OccupationNameComparator)
                        .groupBy { occupation -> occupation.name.first() }
                        .mapValues { (_, occupations) -> occupations.toImmutableList() }
                        .toImmutableMap()
                } else {
                    persistentMapOf()
                }

                SuccessState(
                    OccupationScreenState(
                        searchQuery = searchQuery,
                        occupations = immutableListsByFirstLetter,
                        stickyOccupations = outstandingOccupations?.toImmutableList() ?: persistentListOf(),
                    )
                )
            }
        }
}
