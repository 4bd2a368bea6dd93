/*
 * Clears the freebet loading flag, then reloads the view model's initial data.
 */
package app.viewmodels

internal class HandleErrorButtonClickedAction(private val viewModel: BetsViewModel) {

    suspend operator fun invoke() {
        viewModel.freebetRepository.setLoading(false)
        viewModel.loadInitialData()
    }
}
