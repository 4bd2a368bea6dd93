package com.belmenix.app.entities.domain

import kotlinx.collections.immutable.ImmutableList
import com.belmenix.app.entities.domain.sport.SportId
import java.time.Instant

/**
 * Represents a part of a larger bet, containing details about the bet and its outcome.
 *
 * @property eventName The name of the event.
 * @property bettingOfferName Name of the betting offer.
 * @property offerTypeName Name of the offer type.
 * @property sportId ID of the sport the event belongs to.
 * @property matchDay Match day.
 * @property state Current state of the bet part.
 * @property odds Odds of the offer.
 * @property result Result of the bet part.
 * @property isBank Whether the bet part is a bank.
 * @property deadHeatPlaces Dead heat places, if any.
 * @property deadHeatWinners Dead heat winners, if any.
 * @property details List of details of the bet part.
 */
data class BetPart(
    val eventName: String,
    val bettingOfferName: String,
    val offerTypeName: String?,
    val sportId: SportId,
    val matchDay: Instant,
    val state: BetState,
    val odds: Odds,
    val result: String?,
    val isBank: Boolean,
    val deadHeatPlaces: Int?,
    val deadHeatWinners: Int?,
    val details: ImmutableList<BetPartDetail>,
)
