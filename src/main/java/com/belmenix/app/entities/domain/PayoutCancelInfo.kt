package com.belmenix.app.entities.domain

/**
 * Equality is by PayoutId alone, since it is the only property.
 */
data class PayoutCancelInfo (
    val PayoutId: Int
)
