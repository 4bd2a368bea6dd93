/*
 * Exposes TransactionMapper.INSTANCE as a typed EntityMapping from AccountStatementTransactionDto
 * to AccountStatementTransaction, which TransactionsPageMapper passes to mapIterable for each page
 * entry.
 */
package accountstatement.mapping

import app.mapping2.EntityMapping
import app.mapping2.Mapper
import com.belmenix.app.entities.domain.accountstatement.AccountStatementTransaction
import com.belmenix.app.entities.dto.accountstatement.AccountStatementTransactionDto

object StatementTransactionMappers {
    /**
     * Generic arguments are erased, so a wrong input type only fails at the cast inside map.
     */
    val transactionMapper: EntityMapping<AccountStatementTransactionDto, AccountStatementTransaction> =
        EntityMapping(
            mapper = @Suppress("UNCHECKED_CAST") (TransactionMapper.INSTANCE as Mapper<AccountStatementTransactionDto, AccountStatementTransaction>),
            domainEntityType = AccountStatementTransaction::class.java,
        )
}
