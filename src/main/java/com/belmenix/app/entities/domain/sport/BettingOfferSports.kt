/*
 * Holds the offer's sports, each SportDetails keyed by its SportId.
 */
package com.belmenix.app.entities.domain.sport

import kotlinx.collections.immutable.ImmutableMap

data class BettingOfferSports constructor(
  val sports: ImmutableMap<SportId, SportDetails>,
)
