/*
 * Wraps a single nullable URL string, which kotlinx serialization reads from and writes to the
 * "url" key.
 */
package app.web.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OpenInBrowserDataWebDto(
    @SerialName("url")
    val url: String?,
)
