/*
 * Loads the today section for the selected sport, wrapping the event's raw id in SportId, and
 * clears the loading flag only after that load returns.
 */
package app.viewmodels

import app.events.SportsScreenEvent
import com.belmenix.app.entities.domain.sport.SportId
import kotlinx.coroutines.flow.update

class HandleSelectTodaySportLambda(
    private val viewModel: BetsViewModel,
    private val event: SportsScreenEvent.SelectTodaySport,
) {
    suspend fun invoke() {
        viewModel.loadTodaySection(SportId(event.sportId))
        viewModel.isLoading.update { false }
    }
}
