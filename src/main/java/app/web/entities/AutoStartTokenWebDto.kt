/*
 * Wraps a nullable auto-start token read from web JSON.
 */
package app.web.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With no default value, the key is still required by default, though null is accepted.
 */
@Serializable
@SerialName("com.belmenix.app.ui.compose.screens.web.entities.AutoStartTokenWebDto")
data class AutoStartTokenWebDto(
    val autoStartToken: String?,
) {}
