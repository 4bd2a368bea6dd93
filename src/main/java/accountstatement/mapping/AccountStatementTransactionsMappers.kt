/*
 * Supplies the mapping from a transactions page DTO to the domain page, and typed references to
 * three nullable DTO fields: page index, account turnovers and whether more pages follow.
 */
package accountstatement.mapping

import app.mapping2.EntityMapping
import app.mapping2.Mapper
import com.belmenix.app.entities.domain.accountstatement.AccountStatementTransactionsPage
import com.belmenix.app.entities.dto.accountstatement.AccountStatementTransactionsPageDto
import kotlin.reflect.KProperty1

object AccountStatementTransactionsMappers {
    /**
     * INSTANCE is cast to the exact Mapper type. Generic arguments are erased at runtime, so the
     * cast checks only that it is a Mapper, and a mismatch in its type arguments would show only
     * when it maps.
     */
    val transactionsPageMapper: EntityMapping<AccountStatementTransactionsPageDto, AccountStatementTransactionsPage> =
        EntityMapping(@Suppress("UNCHECKED_CAST") (TransactionsPageMapper.INSTANCE as Mapper<AccountStatementTransactionsPageDto, AccountStatementTransactionsPage>), AccountStatementTransactionsPage::class.java)

    object PageIndexProperty {
        val instance: KProperty1<AccountStatementTransactionsPageDto, Int?> = AccountStatementTransactionsPageDto::pageIndex
    }

    object AccountTurnoversProperty {
        val instance: KProperty1<AccountStatementTransactionsPageDto, List<*>?> = AccountStatementTransactionsPageDto::accountTurnovers
    }

    object HasMorePagesProperty {
        val instance: KProperty1<AccountStatementTransactionsPageDto, Boolean?> = AccountStatementTransactionsPageDto::hasMorePages
    }
}
