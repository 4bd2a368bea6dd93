/*
 * Wraps a nullable list of Freebet entries under a sportsbook field.
 */
package com.belmenix.app.entities.domain

data class Sportsbook(
    val sportsbook: List<Freebet>?
)
