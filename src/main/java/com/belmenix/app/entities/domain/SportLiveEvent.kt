/*
 * Immutable record pairing a live sport's id and name with an optional order.
 */
package com.belmenix.app.entities.domain

data class SportLiveEvent(
    val id: Int,
    val name: Name,
    val order: Int?
)
