/*
 * Identifies one pool selection by event, market and outcome ids, each of which may be null.
 */
package app.web.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Appears as list items under betpool in a submitted slip.
 */
@Serializable
@SerialName("com.belmenix.app.ui.compose.screens.web.entities.BetPoolEventWebDto")
data class BetPoolEventWebDto(
    val eventId: Int?,
    val marketId: Int?,
    val outcomeId: Int?,
) {}
