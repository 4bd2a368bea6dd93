/*
 * Serializable holder for one nullable integer customer id, using kotlinx.serialization.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class AccountDataDto(
    val customerId: Int?
)
