/*
 * Serializable bet with a nullable stake amount and a nullable outcome id.
 */
package app.web.entities

import kotlinx.serialization.Serializable

@Serializable
data class SingleBetWebDto(val stake: Double?, val outcomeId: Int?)
{
    companion object
}
