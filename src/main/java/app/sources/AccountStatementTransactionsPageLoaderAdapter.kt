/*
 * Fulfils the transactions-page loader contract by forwarding each get call unchanged to a
 * resource-mapped source typed over the page DTO, the domain page and the query. The adapter
 * itself adds no caching, logging or transformation.
 */
package app.sources

import app.resourcesource.ResourceMappedResourceSource
import com.belmenix.app.entities.domain.accountstatement.AccountStatementTransactionsPage
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.dto.accountstatement.AccountStatementTransactionsPageDto

class AccountStatementTransactionsPageLoaderAdapter(
    private val delegate: ResourceMappedResourceSource<
        AccountStatementTransactionsPageDto,
        AccountStatementTransactionsPage,
        AccountStatementTransactionsPageQuery,
        >,
) : AccountStatementTransactionsPageLoader {
    override suspend fun get(query: AccountStatementTransactionsPageQuery): Resource<AccountStatementTransactionsPage> =
        delegate.get(query)
}
