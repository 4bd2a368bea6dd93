/*
 * Wraps a nullable list of sports, so null stays distinct from empty.
 */
package com.belmenix.app.entities.domain

data class BettingOfferSports(val sports: List<Sport>?)
