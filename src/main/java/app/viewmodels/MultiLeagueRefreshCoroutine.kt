/*
 * Refreshes the wallets through the view model's session model, passing false.
 */
package app.viewmodels

internal class MultiLeagueRefreshCoroutine(
    private val viewModel: MultiLeagueViewModel,
) {
    suspend fun invokeSuspend() {
        viewModel.sessionModel.fetchWallets(false)
    }
}
