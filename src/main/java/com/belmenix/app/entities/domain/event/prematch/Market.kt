package com.belmenix.app.entities.domain.event.prematch

import aq.b_2

/**
 * [Market] of [PreMatch].
 *
 * @property id       Id of the [Market].
 * @property name     [String] representation of the [Market].
 * @property outcomes [Outcome] options of the [Market].
 */
data class Market(
    val id: Int,
    val name: String,
    val outcomes: b_2<Outcome>
)
