/*
 * League tied to a sport id, with PreMatch events that default to null when omitted.
 */
package com.belmenix.app.entities.domain

data class LeagueDetail(val id: Int,
                        val sportId: Int,
                        val name: String,
                        val events: List<PreMatch>? = null)
