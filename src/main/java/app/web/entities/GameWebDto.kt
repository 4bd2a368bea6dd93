/*
 * Holds a nullable game URL and a nullable fullscreen flag, mapped by kotlinx serialization to
 * matching keys.
 */
package app.web.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GameWebDto(
    @SerialName("gameUrl")
    val gameUrl: String?,
    @SerialName("fullscreen")
    val fullscreen: Boolean?
)
