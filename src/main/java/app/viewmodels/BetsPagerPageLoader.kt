/*
 * Fetches one page of bets by index from the pager's betsPageSource.
 */
package app.viewmodels

class BetsPagerPageLoader(
    private val pagerImpl: BetsPagerImpl,
    private val pageIndex: Int
) {
    suspend fun load() =
        pagerImpl.betsPageSource.get(pageIndex)
}
