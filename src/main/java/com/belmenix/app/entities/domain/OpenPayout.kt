/*
 * Wraps the list of open payouts as one value.
 */
package com.belmenix.app.entities.domain

data class OpenPayout(
    val payouts: List<Payout>
)
