/*
 * Transaction record with a Joda DateTime timestamp, where amount is a String and detailUrl and
 * cashoutHint may be null.
 */
package com.belmenix.app.entities.domain

import org.joda.time.DateTime

data class Transaction(
    val id: Long,
    val detailUrl: String?,
    val pointInTime: DateTime,
    val name: String,
    val description: String,
    val amount: String,
    val cashoutHint: String?,
    val state: TransactionState
)
