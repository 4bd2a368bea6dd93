package app.viewmodels

internal class ValriVelRefreshCoroutine(
    private val viewModel: ValriVelViewModel,
) {
    suspend fun invokeSuspend() {
        // Reloads wallets through the session model; the result is not used here.
        viewModel.sessionModel.fetchWallets(false)
    }
}
