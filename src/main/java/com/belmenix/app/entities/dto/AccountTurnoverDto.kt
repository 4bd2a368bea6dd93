/*
 * Serializable wrapper that holds the list of transactions of an account turnover.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class AccountTurnoverDto(val transactions: List<TransactionDto>)
