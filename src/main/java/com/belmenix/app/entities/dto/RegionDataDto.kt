/*
 * Serializable payload carrying poBoxInfo and region lists plus an error string, each nullable.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class RegionDataDto(
    val poBoxInfo: List<PoBoxInfoDto>?,
    val regions: List<RegionInfoDto>?,
    val error: String?
)
