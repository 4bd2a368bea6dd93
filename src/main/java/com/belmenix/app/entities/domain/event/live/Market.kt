/*
 * A betting market with its outcomes, a main flag and a render string.
 */
package com.belmenix.app.entities.domain.event.live

import kotlinx.collections.immutable.ImmutableList

data class Market(
	val id: Int,
	val isMain: Boolean,
	val name: String,
	val outcomes: ImmutableList<Outcome>,
	val render: String,
)
