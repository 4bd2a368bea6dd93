package app.viewmodels

/**
 * One reload of the home page: the home data, footer and top bets, with the live list following
 * the new categories.
 */
class ReloadHomeCoroutine(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        viewModel.homeStore.refreshHome()
    }
}
