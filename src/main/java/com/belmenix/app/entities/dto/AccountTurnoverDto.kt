package com.belmenix.app.entities.dto

/**
 * Holds the transactions as given; an empty list means no entries.
 */
data class AccountTurnoverDto(val transactions: List<TransactionDto>)
