/*
 * On bets-screen resume, clears visible freebet offers, then reloads initial data.
 */
package app.viewmodels

private suspend fun BetsViewModel.betsScreenResume() {
    freebetRepository.clearVisibleFreebetOffers(false)
    loadInitialData()
}
