package com.belmenix.app.entities.domain

import ol.b_2

/**
 * amount is held as a String; detailUrl and cashoutHint may be null.
 */
data class Transaction(
    val id: Long,
    val detailUrl: String?,
    val pointInTime: b_2,
    val name: String,
    val description: String,
    val amount: String,
    val cashoutHint: String?,
    val state: TransactionState
)
