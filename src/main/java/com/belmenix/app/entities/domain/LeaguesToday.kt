/*
 * League entry with a nullable name and PreMatch list; unlike LeagueDetail, events must always be
 * passed.
 */
package com.belmenix.app.entities.domain

data class LeaguesToday(val id: Int,
                        val sportId: Int,
                        val name: String?,
                        val events: List<PreMatch>?)
