/*
 * Holds the stake of the slip's combi entry as a Double.
 */
package com.belmenix.app.entities.domain

data class CombiBet(val stake: Double)
