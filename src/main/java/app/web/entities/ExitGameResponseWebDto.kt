/*
 * Carries a single nullable boolean serialized under the "exitGameDefined" key and is visible only
 * inside its module.
 */
package app.web.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ExitGameResponseWebDto(
    @SerialName("exitGameDefined")
    val exitGameDefined: Boolean?
)
