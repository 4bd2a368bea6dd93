/*
 * Describes a banner as a delay in seconds plus its element list, either possibly null.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BannerDto(
    @SerialName("delaySeconds") val delaySeconds: Int?,
    @SerialName("elements") val elements: List<BannerElementDto>?,
)
