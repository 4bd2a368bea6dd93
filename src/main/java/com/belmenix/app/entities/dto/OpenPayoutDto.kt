/*
 * Wraps a list of payouts in one object so it can be serialized as a whole.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class OpenPayoutDto(val payouts: List<PayoutDto>)
