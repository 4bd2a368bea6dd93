/*
 * Immutable sport record whose name, order and event count default to empty or zero.
 */
package com.belmenix.app.entities.domain

data class Sport(
    val id: Int,
    val name: String = "",
    val order: Int = 0,
    val eventCount: Int = 0
)
