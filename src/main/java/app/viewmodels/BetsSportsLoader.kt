/*
 * Delegates each invocation to the view model's loadSports and returns its load result for bets
 * paging.
 */
package app.viewmodels

import kotlinx.coroutines.CoroutineScope

private class BetsSportsLoader(
    private val viewModel: BetsViewModel
) : suspend (CoroutineScope) -> LoadResult<BetsPageKey, BetsItemModel> {
    override suspend fun invoke(scope: CoroutineScope): LoadResult<BetsPageKey, BetsItemModel> {
        return viewModel.loadSports()
    }
}
