/*
 * Wraps one release-notes text item whose html string may be null.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppUpdateReleaseNotesTextItemDto(
    @SerialName("html") val html: String?,
)
