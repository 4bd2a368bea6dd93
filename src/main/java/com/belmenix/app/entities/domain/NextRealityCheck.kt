/*
 * Session start text and time left until the next reality check.
 */
package com.belmenix.app.entities.domain

data class NextRealityCheck(
    val loggedInSince: String,
    val realityCheckIn: Long
)
