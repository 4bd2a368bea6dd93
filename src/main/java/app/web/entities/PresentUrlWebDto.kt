/*
 * Serializable holder for one nullable URL string, with an empty companion object.
 */
package app.web.entities

import kotlinx.serialization.Serializable

@Serializable
data class PresentUrlWebDto(val url:String?) {
    companion object
}
