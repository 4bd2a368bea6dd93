/*
 * Holds the nullable stake of a combination bet.
 */
package app.web.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Stakes decode as Double, so fractional amounts are kept.
 */
@Serializable
@SerialName("com.belmenix.app.ui.compose.screens.web.entities.CombiBetWebDto")
data class CombiBetWebDto(
    val stake: Double?
) {}
