/*
 * Converts account statement DTOs into domain objects: INSTANCE builds an
 * AccountStatementTransaction from a transaction DTO, and FOR_YOU_BANNER builds a
 * ForYouSkeletonElement.Banner from a content item. Both read fields through
 * context.requireProperty and call context.fail when a value cannot be used. INSTANCE reads some
 * fields only when the journal action types ask for them.
 */
package accountstatement.mapping

import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.BetId
import com.belmenix.app.entities.domain.BetState
import com.belmenix.app.entities.domain.accountstatement.AccountStatementTransaction
import com.belmenix.app.entities.domain.accountstatement.AccountStatementTransactionId
import com.belmenix.app.entities.domain.accountstatement.AccountStatementTransactionPendingCashout
import com.belmenix.app.entities.domain.foryou.ForYouElementId
import com.belmenix.app.entities.domain.foryou.ForYouSkeletonElement
import com.belmenix.app.entities.dto.ForYouContentItemDto
import com.belmenix.app.entities.dto.accountstatement.AccountStatementTransactionDto

enum class TransactionMapper : Mapper<Any?, Any?> {
    INSTANCE {
        override fun map(
            context: MappingContext,
            input: Any?,
        ): Any? {
            val srcDto = input as AccountStatementTransactionDto

            // NONE skips locking, since these lazies are local to one map call and are not shared
            // across threads.
            val lazyMod = LazyThreadSafetyMode.NONE
            val journalTypeId by lazy(lazyMod) {
                context.requireProperty(AccountStatementTransactionDto::journalTypeId)
            }
            val systemPartGroupTypeId by lazy(lazyMod) {
                srcDto.systemPartGroupTypeId
            }
            // True when the journal type id equals the system part group type id, for example 12
            // and 12, and the result becomes hasIcon.
            val IsCreditable by lazy(lazyMod) { journalTypeId == systemPartGroupTypeId }
            // A null betState stays null; any other string must match a BetState name exactly, or
            // valueOf throws IllegalArgumentException.
            val betState by lazy {
                srcDto.betState?.let { BetState.valueOf(it) }
            }
            // The journal action types decide which optional fields are read.
            val actionTypes by lazy(lazyMod) {
                // The set is built once and reused by the three membership checks below.
                context.requireProperty(AccountStatementTransactionDto::journalActionTypes).toSet()
            }

            return AccountStatementTransaction(
                id =
                    AccountStatementTransactionId.ofLong(
                        context.requireProperty(AccountStatementTransactionDto::journalId).toLong(),
                    ),
                typeName = context.requireProperty(AccountStatementTransactionDto::journalTypeName),
                description = context.requireProperty(AccountStatementTransactionDto::description),
                pointInTime = context.requireProperty(AccountStatementTransactionDto::pointInTime),
                amount = context.requireProperty(AccountStatementTransactionDto::amount).toDouble(),
                betState = betState,
                isCredit = context.requireProperty(AccountStatementTransactionDto::isCredit),
                hasIcon = IsCreditable,
                betId =
                    if ("Bet" in actionTypes) {
                        // systemPartGroupId is only required when "Bet" is present, so other
                        // transactions may lack it.
                        BetId.ofLong(
                            context.requireProperty(AccountStatementTransactionDto::systemPartGroupId).toLong(),
                        )
                    } else {
                        null
                    },
                pendingCashout =
                    if ("PendingCashout" in actionTypes) {
                        // pendingCashOutAmount is likewise read only for "PendingCashout". For
                        // example, types ["Bet", "CancelablePayout"] give a betId, a null
                        // pendingCashout and isCancelablePayout true.
                        AccountStatementTransactionPendingCashout(
                            context.requireProperty(AccountStatementTransactionDto::pendingCashOutAmount).toDouble(),
                        )
                    } else {
                        null
                    },
                isCancelablePayout = "CancelablePayout" in actionTypes,
            )
        }
    },
    FOR_YOU_BANNER {
        override fun map(
            context: MappingContext,
            input: Any?,
        ): Any? {
            val srcDto = input as ForYouContentItemDto
            // systemId is converted inside the ForYouElementId scope, and a null conversion result
            // goes to context.fail. Position is narrowed with toInt.
            return ForYouSkeletonElement.Banner(
                with(ForYouElementId) { context.requireProperty(ForYouContentItemDto::systemId).toForYouElementIdOrNull() } ?: context.fail("A required value is null"),
                context.requireProperty(ForYouContentItemDto::position).toInt(),
            )
        }
    },
    ;
}
