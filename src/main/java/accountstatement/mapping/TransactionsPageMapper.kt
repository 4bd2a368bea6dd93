/*
 * Builds an AccountStatementTransactionsPage from a page DTO. Each entry of accountTurnovers goes
 * through context.mapIterable with StatementTransactionMappers.transactionMapper, so
 * TransactionMapper.INSTANCE builds every transaction. hasMorePages and pageIndex are passed
 * across as moreAvailable and index.
 */
package accountstatement.mapping

import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.accountstatement.AccountStatementTransactionsPage
import com.belmenix.app.entities.dto.accountstatement.AccountStatementTransactionsPageDto

enum class TransactionsPageMapper : Mapper<Any?, Any?> {
    INSTANCE {
        override fun map(
            context: MappingContext,
            input: Any?,
        ): Any? {
            // Any other input type, or null, fails at this cast.
            val srcDto = input as AccountStatementTransactionsPageDto
            return AccountStatementTransactionsPage(
                transactions =
                    context.mapIterable(
                        context.requireProperty(AccountStatementTransactionsPageDto::accountTurnovers),
                        StatementTransactionMappers.transactionMapper,
                    ),
                moreAvailable = context.requireProperty(AccountStatementTransactionsPageDto::hasMorePages),
                index = context.requireProperty(AccountStatementTransactionsPageDto::pageIndex),
            )
        }
    },
    ;
}
