package com.belmenix.app.entities.domain.event.prematch

import kotlinx.collections.immutable.ImmutableList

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
    val outcomes: ImmutableList<Outcome>
)
