/*
 * Plain data holder for a bestseller league, linked to a sport by id; its name may be null.
 */
package com.belmenix.app.entities.dto

data class BestsellerLeagueDto(val id: Int, val sportId: Int, val name: String?)
