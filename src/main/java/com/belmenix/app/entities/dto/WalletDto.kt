/*
 * Serializable wallet record with a nullable name, id, amount and lock flag.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class WalletDto(
    val name: String?,
    val id: Int?,
    val amount: Double?,
    val isLocked: Boolean?
)
