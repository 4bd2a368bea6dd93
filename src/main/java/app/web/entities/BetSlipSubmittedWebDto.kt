/*
 * Groups a submitted slip's betpool, single, combi and system parts, and any of them may be null.
 */
package app.web.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * The serial name differs from the class name, and system entries stay as raw JsonElements.
 */
@Serializable
@SerialName("com.belmenix.app.ui.compose.screens.web.entities.JalveDorSubmittedWebDto")
data class BetSlipSubmittedWebDto(
    val betpool: List<BetPoolEventWebDto>?,
    val single: List<SingleBetWebDto>?,
    val combi: CombiBetWebDto?,
    val system: List<JsonElement>?
) {}
