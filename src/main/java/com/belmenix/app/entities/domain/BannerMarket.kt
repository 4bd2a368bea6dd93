/*
 * Groups a market's id and name with its list of banner outcomes.
 */
package com.belmenix.app.entities.domain

data class BannerMarket(val id: Int, val name: String, val outcomes: List<BannerOutcome>)
