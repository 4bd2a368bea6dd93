/*
 * Immutable outcome record whose trend, upOrDown, defaults to null when omitted.
 */
package com.belmenix.app.entities.domain

data class Outcome(
    val id: Int,
    val locked: Boolean,
    val tip: String,
    val name: String,
    val odd: Double,
    val upOrDown: UpOrDown? = null
)
