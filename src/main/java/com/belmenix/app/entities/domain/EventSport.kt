/*
 * Holds an id, a Name and an order; Empty supplies zero for id and order and a Name built from
 * three empty strings.
 */
package com.belmenix.app.entities.domain

data class EventSport(
    val id: Int,
    val name: Name,
    val order: Int
) {

    companion object {
        val Empty = EventSport(
            id = 0,
            name = Name("", "", ""),
            order = 0
        )
    }
}
