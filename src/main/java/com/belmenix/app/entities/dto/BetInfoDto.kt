/*
 * Holds one nullable status text, encodable and decodable with kotlinx.serialization.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class BetInfoDto(
    val statusInfo: String?
)
