/*
 * Pairs an event name with an optional map of string parameters.
 */
package com.belmenix.app.entities.domain

data class EventInfo(
    val name: String,
    val params: Map<String, String>?
)
