/*
 * Pairs a nullable name with a nullable string value, serialized under the "name" and "value"
 * keys.
 */
package app.web.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FirebasePropertyWebDto(
    @SerialName("name")
    val name: String?,
    @SerialName("value")
    val value: String?
)
