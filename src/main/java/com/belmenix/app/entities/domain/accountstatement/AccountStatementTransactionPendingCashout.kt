/*
 * Holds a pending cashout amount and rejects NaN or infinite values at construction with an
 * IllegalArgumentException.
 */
package com.belmenix.app.entities.domain.accountstatement

@JvmInline
value class AccountStatementTransactionPendingCashout(val amount: Double) {
    init {
        require(!amount.isNaN() && amount.isFinite()) {
            "Account statement transaction pending cashout amount must neither be NaN nor infinite"
        }
    }
}
