package com.belmenix.app.entities.dto

/**
 * Wraps the payout list; having no payouts means an empty, non-null list.
 */
data class OpenPayoutDto(val payouts: List<PayoutDto>)
