package app.accountstatement

import com.belmenix.app.entities.domain.accountstatement.AccountStatementTransaction
import com.belmenix.app.entities.domain.accountstatement.AccountStatementTransactionsPage
import com.belmenix.app.entities.domain.base.Resource
import app.error.ui.UiErrorException
import app.error.ui.UiErrorMapper
import app.resourcesource.ResourceSource
import cq.x_2
import i6.d1_2
import i6.e1_2

class AccountStatementTransactionsPagingSource(
    val transactionsPageSource: ResourceSource<AccountStatementTransactionsPage, Int>,
    val apiErrorMapper: UiErrorMapper,
) : d1_2<Int, AccountStatementTransaction>()
{

    companion object
    {

        @JvmField
        val pagingConfig = x_2()
    }

    override fun a(state: e1_2<Int, AccountStatementTransaction>): Int?
    {
        // Without an anchor position no refresh key is returned.
        val anchorPosition = state.b ?: return null

        val pages = state.a
        // Find the page holding the anchor position and derive the key from its previous key, with a fallback to
        // its next key.
        val closestPage = if (pages.any { it.a.isNotEmpty() })
        {
            // Offset into the loaded items; pages are then skipped by size, e.g. sizes 20 and 20
            // with offset 25 land on page 1 at 5.
            var index = anchorPosition - state.d
            var pageIndex = 0
            while (pageIndex < pages.lastIndex && index > pages[pageIndex].a.lastIndex)
            {
                index -= pages[pageIndex].a.size
                pageIndex++
            }
            // A negative offset falls back to the last loaded page.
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
            it.b?.plus(1) ?: it.c?.minus(1)
        }
    }

    override suspend fun b(params: d1_2.a_2<Int>): d1_2.b_2<Int, AccountStatementTransaction>
    {
        // A null key loads from page 0.
        val page = params.a() ?: 0
        return when (val result = transactionsPageSource.get(page))
        {
            is Resource.Success                      ->
            {
                val index = result.data.index
                val transactions = result.data.transactions
                // Index 0 has no prevKey; index 3 gives 2.
                val prevKey = index.takeIf { it >= 1 }?.minus(1)
                // nextKey stays null unless more pages are available.
                val nextKey = index.takeIf { result.data.moreAvailable }?.plus(1)
                d1_2.b_2.b_3(
                    transactions,
                    prevKey,
                    nextKey,
                    Int.MIN_VALUE,
                    Int.MIN_VALUE,
                )
            }

            is Resource.Error ->
            {
                // !! throws if the mapper returns null for this error.
                val uiError = apiErrorMapper.toUiError(result, null)!!
                d1_2.b_2.a_2(UiErrorException(uiError))
            }
        }
    }
}
