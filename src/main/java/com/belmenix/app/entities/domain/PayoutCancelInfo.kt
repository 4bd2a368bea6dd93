/*
 * Kotlinx-serializable wrapper holding one payout id, serialized under the key PayoutId.
 */
package com.belmenix.app.entities.domain

import kotlinx.serialization.Serializable

@Serializable
data class PayoutCancelInfo (
    val PayoutId: Int
)
