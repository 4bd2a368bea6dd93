/*
 * Bestseller entry in which every field except id is nullable; startTime is a Joda DateTime, while
 * gameTime is a plain string.
 */
package com.belmenix.app.entities.domain

import org.joda.time.DateTime

data class Bestseller(
    val id: Int,
    val sportId: Int?,
    val name: String?,
    val league: BestsellerLeague?,
    val startTime: DateTime?,
    val mainMarket: MainMarket?,
    val marketCount: Int?,
    val gameTime: String?
)
