/*
 * Builds a full transactions page query for a given page number, copying the date range and type
 * filter from the held partial query.
 */
package app.accountstatement

import app.sources.AccountStatementTransactionsPageQuery as TransactionsPageQuery

internal class CreateSourceTransform(
    private val query: PartialTransactionsPageQuery
) : suspend (Int) -> TransactionsPageQuery {

    override suspend fun invoke(page: Int): TransactionsPageQuery = TransactionsPageQuery(
        dateRange = query.dateRange,
        typeFilter = query.typeFilter,
        pageIndex = page
    )
}
