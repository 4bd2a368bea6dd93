/*
 * Pairs a stake amount, held as a Double, with a type string.
 */
package com.belmenix.app.entities.domain

data class SystemBet(val stake: Double, val type: String)
