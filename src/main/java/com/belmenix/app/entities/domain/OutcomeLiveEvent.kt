/*
 * Live event outcome; wasClicked, oddState and isFreeBet are mutable and defaulted, yet still
 * count in data-class equality.
 */
package com.belmenix.app.entities.domain

data class OutcomeLiveEvent(
    val id: Int,
    val order: Int,
    val name: Name,
    val locked: Boolean,
    val odd: Int,
    val state: String?,
    val tip: String,
    var wasClicked: Boolean = false,
    var oddState: OddState = OddState.INITIAL,
    var isFreeBet: Boolean = false
)
