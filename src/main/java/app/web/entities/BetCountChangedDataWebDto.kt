/*
 * Wraps a nullable bet count from a web message.
 */
package app.web.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * By default, a missing count key fails decoding, while an explicit null passes.
 */
@Serializable
@SerialName("com.belmenix.app.ui.compose.screens.web.entities.BetCountChangedDataWebDto")
data class BetCountChangedDataWebDto(
    val count: Int?,
) {}
