package accountstatement.mapping

import app.mapping2.EntityMapping
import com.belmenix.app.entities.domain.accountstatement.AccountStatementTransaction
import com.belmenix.app.entities.dto.accountstatement.AccountStatementTransactionDto

object StatementTransactionMappers {
    /**
     * TransactionsPageMapper uses this to map each entry of accountTurnovers.
     */
    val transactionMapper: EntityMapping<AccountStatementTransactionDto, AccountStatementTransaction> =
        EntityMapping(
            mapper = TransactionMapper.INSTANCE,
            targetClass = AccountStatementTransaction::class.java,
        )
}
