/*
 * Identifies a league by its id and sport id; its name may be null.
 */
package com.belmenix.app.entities.domain

data class BestsellerLeague(
    val id: Int,
    val sportId: Int,
    val name: String?
)
