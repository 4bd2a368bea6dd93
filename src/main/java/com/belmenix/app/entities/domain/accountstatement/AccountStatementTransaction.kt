/*
 * Account statement entry whose bet-state icon is shown only when flagged, with construction
 * rejecting a flagged entry that has no bet state.
 */
package com.belmenix.app.entities.domain.accountstatement

import com.belmenix.app.entities.domain.BetId
import com.belmenix.app.entities.domain.BetState
import java.time.Instant

data class AccountStatementTransaction(
    val id: AccountStatementTransactionId,
    val typeName: String,
    val description: String,
    val pointInTime: Instant,
    val amount: Double,
    val betState: BetState?,
    val isCredit: Boolean,
    private val hasIcon: Boolean,
    val betId: BetId?,
    val pendingCashout: AccountStatementTransactionPendingCashout?,
    val isCancelablePayout: Boolean,
) {
    init {
        // Construction fails only when hasIcon is true and betState is null; entries without an
        // icon may have any bet state.
        require(hasIcon.not() || betState != null) {
            "Account Statement Transaction that has an icon must also have a bet state"
        }
    }

    /**
     * Returns null when there is no icon, otherwise the bet state, which the init check guarantees
     * is non-null.
     */
    val iconState: BetState? get() = when {
        hasIcon.not() -> null
        betState != null -> betState
        else -> error("Unreachable")
    }
}
