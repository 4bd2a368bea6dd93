/*
 * Holds a nullable event name and a nullable string-to-string parameter map, mapped to the "name"
 * and "params" keys.
 */
package app.web.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventInfoWebDto(
    @SerialName("name")
    val name: String?,
    @SerialName("params")
    val params: Map<String, String>?
)
