/*
 * Serializable tax data: a mode, a factor, calculation entries, info text, a details URL and an
 * expand flag, all nullable.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class TaxInfoDto(
    val mode: String?,
    val factor: Double?,
    val calcInfos: List<CalcInfoDto>?,
    val info: String?,
    val detailsUrl: String?,
    val shouldExpand: Boolean?,
)
