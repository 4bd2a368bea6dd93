/*
 * Turns a fetched page-DTO resource into a domain-page resource by handing it to mapToDomainWith,
 * together with the shared transactions-page mapper and the injected failure reporter. How errors
 * in the incoming resource and mapping failures are treated is decided by mapToDomainWith, not
 * here.
 */
package app.sources

import accountstatement.mapping.AccountStatementTransactionsMappers
import app.mapping2.FailureReporter
import com.belmenix.app.entities.domain.accountstatement.AccountStatementTransactionsPage
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.domain.base.mapToDomainWith
import com.belmenix.app.entities.dto.accountstatement.AccountStatementTransactionsPageDto

class AccountStatementTransactionsPageMapper(
    private val fetcher: FailureReporter,
) {

    suspend operator fun invoke(
        resource: Resource<AccountStatementTransactionsPageDto>,
    ): Resource<AccountStatementTransactionsPage> =
        resource.mapToDomainWith(
            AccountStatementTransactionsMappers.transactionsPageMapper,
            fetcher,
        )
}
