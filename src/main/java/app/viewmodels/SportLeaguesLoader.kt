package app.viewmodels

import com.belmenix.app.entities.domain.sport.SportId

internal class SportLeaguesLoader(private val viewModel: BetsViewModel) {

    /**
     * Reads the selection once per call; a later change needs another invocation.
     */
    suspend operator fun invoke() {
        val selectedSportId = viewModel.selectedSportId.value  // read current value
        // Only load leagues when it's not "today"
        if (selectedSportId != SportId.today) {
            viewModel.loadLeagues(selectedSportId, includeToday = true)
        }
    }
}
