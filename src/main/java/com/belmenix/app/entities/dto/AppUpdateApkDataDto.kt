/*
 * Carries an update APK's url and byte-free size value, each allowing JSON null.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppUpdateApkDataDto(
    @SerialName("url") val url: String?,
    @SerialName("size") val size: Long?,
)
