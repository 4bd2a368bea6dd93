/*
 * Reloads the top leagues for the view model's sport. It raises the loading flag and loads the
 * sport. On success it clears the error and stores each mapped league paired with its pre-match
 * events grouped by template. On error it emits a UI error whose event is an error-button click.
 */
package app.viewmodels

import app.callbacks2.ListEvent
import app.error.ui.emitUiError
import app.events.TopLeaguesComposeEvent
import app.mapping.groupPreMatchesByTemplate
import app.mapping.leagueMapper
import app.mapping2.mapNullableSkippingFailures
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.dto.TopLeaguesDto
import kotlinx.coroutines.flow.update

class TopLeaguesReloadCoroutine(
    private val viewModel: TopLeaguesViewModel,
) {
    suspend fun invokeSuspend() {
        val grouped = viewModel.topLeagueGroups
        val err = viewModel.uiError
        val isLoading = viewModel.isLoading
        isLoading.update { true }
        @Suppress("UNCHECKED_CAST")
        val response = viewModel.topLeaguesModel.loadSport(viewModel.sportId) as Resource<TopLeaguesDto>
        // The previous groups stay in place on error, since only success replaces them.
        if (response is Resource.Success) {
            val dto = response.data
            err.update { null }
            val mappedLeagues = dto.leagues.mapNullableSkippingFailures(
                leagueMapper,
                viewModel.entityMappingFailureReporter,
            )
            val leagueGroups = mappedLeagues.map { league ->
                league to league.events.groupPreMatchesByTemplate()
            }
            grouped.update { leagueGroups }
        }
        if (response is Resource.Error) {
            viewModel.apiErrorMapper.emitUiError(
                result = response,
                event = TopLeaguesComposeEvent(ListEvent.ErrorButtonClicked),
                flow = err,
            )
        }
        // This runs for every Resource outcome, including states that are neither Success nor
        // Error.
        isLoading.update { false }
    }
}
