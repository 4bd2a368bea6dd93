/*
 * Immutable value holding one outcome's odds and lock state; the UpOrDown marker is null unless
 * supplied.
 */
package com.belmenix.app.entities.domain.event.live

import com.belmenix.app.entities.domain.Odds

data class Outcome(
    val id: Int,
    val locked: Boolean,
    val tip: String,
    val name: String,
    val odds: Odds,
    val upOrDown: UpOrDown? = null
)
