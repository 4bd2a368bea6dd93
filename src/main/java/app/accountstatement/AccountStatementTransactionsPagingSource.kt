/*
 * Serves account statement transactions to Paging, one page per integer key from 0, by asking the
 * resource source for that page. Each loaded page links back to index minus one and, when more are
 * available, forward to index plus one. Errors become UiErrorException load errors. A refresh
 * restarts at the loaded page holding the anchor.
 */
package app.accountstatement

import com.belmenix.app.entities.domain.accountstatement.AccountStatementTransaction
import com.belmenix.app.entities.domain.accountstatement.AccountStatementTransactionsPage
import com.belmenix.app.entities.domain.base.Resource
import app.error.ui.UiErrorException
import app.error.ui.UiErrorMapper
import app.resourcesource.ResourceSource
import androidx.paging.PagingConfig
import androidx.paging.PagingSource as d1_2
import androidx.paging.PagingState as e1_2

class AccountStatementTransactionsPagingSource(
    val transactionsPageSource: ResourceSource<AccountStatementTransactionsPage, Int>,
    val apiErrorMapper: UiErrorMapper,
) : d1_2<Int, AccountStatementTransaction>()
{

    companion object
    {

        // Shared config with a page size of 500 transactions.
        @JvmField
        val pagingConfig = PagingConfig(pageSize = 500)
    }

    override fun getRefreshKey(state: e1_2<Int, AccountStatementTransaction>): Int?
    {
        // Without an anchor the refresh key is null, which load turns into page 0.
        val anchorPosition = state.anchorPosition ?: return null

        val pages = state.pages
        // Find the page holding the anchor position and derive the key from its previous key, with a fallback to
        // its next key.
        val closestPage = if (pages.any { it.data.isNotEmpty() })
        {
            // Offset into the loaded items (the pages count no placeholders); pages are then
            // skipped by size, e.g. sizes 20 and 20 with offset 25 land on page 1 at 5.
            var index = anchorPosition
            var pageIndex = 0
            while (pageIndex < pages.lastIndex && index > pages[pageIndex].data.lastIndex)
            {
                index -= pages[pageIndex].data.size
                pageIndex++
            }
            if (index < 0)
            {
                pages.last()
            } else
            {
                pages[pageIndex]
            }
        } else
        {
            null
        }

        return closestPage?.let {
            // Both branches give the page's own index: a page with prevKey 2 or nextKey 4 yields
            // 3.
            it.prevKey?.plus(1) ?: it.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: d1_2.LoadParams<Int>): d1_2.LoadResult<Int, AccountStatementTransaction>
    {
        // The initial load has no key and starts at page 0.
        val page = params.key ?: 0
        return when (val result = transactionsPageSource.get(page))
        {
            is Resource.Success                      ->
            {
                val index = result.data.index
                val transactions = result.data.transactions
                // Page 0 gets no previous key, so loading stops at the start.
                val prevKey = index.takeIf { it >= 1 }?.minus(1)
                val nextKey = index.takeIf { result.data.moreAvailable }?.plus(1)
                // Int.MIN_VALUE leaves the item counts before and after undefined, so Paging
                // counts no placeholders around this page.
                d1_2.LoadResult.Page(
                    transactions,
                    prevKey,
                    nextKey,
                    Int.MIN_VALUE,
                    Int.MIN_VALUE,
                )
            }

            is Resource.Error ->
            {
                val uiError = apiErrorMapper.toUiError(result, null)!!
                // Wrapping the UI error in an exception lets Paging surface it as a load error
                // state.
                d1_2.LoadResult.Error(UiErrorException(uiError))
            }
        }
    }
}
