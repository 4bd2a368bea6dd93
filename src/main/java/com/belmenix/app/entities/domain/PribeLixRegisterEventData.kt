/*
 * Pairs an event type string with an optional json string.
 */
package com.belmenix.app.entities.domain

data class PribeLixRegisterEventData(val eventType: String, val json: String?)
