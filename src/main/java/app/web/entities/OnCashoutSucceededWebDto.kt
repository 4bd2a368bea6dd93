/*
 * Carries a single nullable "isPartial" boolean and is visible only inside its module.
 */
package app.web.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class OnCashoutSucceededWebDto(
    @SerialName("isPartial")
    val isPartial: Boolean?
)
