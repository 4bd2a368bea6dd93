/*
 * Carries one page of statement transactions, its index, and whether more are available.
 */
package com.belmenix.app.entities.domain.accountstatement

import kotlinx.collections.immutable.ImmutableList

data class AccountStatementTransactionsPage(
    val transactions: ImmutableList<AccountStatementTransaction>,
    val moreAvailable: Boolean,
    val index: Int
)
