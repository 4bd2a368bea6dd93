/*
 * Serializable pair of a nullable flag and a nullable URL string.
 */
package app.web.entities

import kotlinx.serialization.Serializable

@Serializable
data class QuitGameWebDto(
    val shouldShowMiviVexPage: Boolean?,
    val miviVexUrl: String?) {
        companion object
    }
