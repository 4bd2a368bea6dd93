/*
 * Loads the today section for the selected sport and clears isLoading only after that returns.
 */
package app.viewmodels

class LoadTodayEventCoroutine(val buildViewModel: BetsViewModel) {
    suspend fun run() {
        buildViewModel.loadTodaySection(buildViewModel.selectedSportState.value)
        buildViewModel.isLoading.value = false
    }

}
