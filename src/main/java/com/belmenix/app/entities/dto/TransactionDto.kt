package com.belmenix.app.entities.dto

import androidx.annotation.Keep
import ol.b_2

/**
 * Every field is nullable, so callers must handle each one being absent.
 */
@Keep
data class TransactionDto(
    val detailUrl: String?,
    val pointInTime: b_2?,
    val name: String?,
    val description: String?,
    val amount: Double?,
    val cashoutAmount: Double?,
    val state: String?,
    val id: Long?
)
