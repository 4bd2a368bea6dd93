/*
 * One serializable page of statement transactions, with its page index and whether more pages
 * follow; every field may be null.
 */
package com.belmenix.app.entities.dto.accountstatement

import kotlinx.serialization.Serializable

@Serializable
data class AccountStatementTransactionsPageDto(
    val accountTurnovers: List<AccountStatementTransactionDto>?,
    val hasMorePages: Boolean?,
    val pageIndex: Int?
)
