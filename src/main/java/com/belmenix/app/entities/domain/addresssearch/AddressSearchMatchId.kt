/*
 * Wraps a match identifier that must be non-empty; unlike the address values, it is neither
 * trimmed nor squeezed.
 */
package com.belmenix.app.entities.domain.addresssearch

@JvmInline
value class AddressSearchMatchId private constructor(private val idString: String) {

	init {
		require(idString.isNotEmpty())
	}

	override fun toString(): String = idString

	companion object {

		/**
		 * Only "" gives null; " " is accepted as is.
		 */
		fun ofString(idString: String) = idString
				.takeIf { it.isNotEmpty() }
				?.let(::AddressSearchMatchId)
	}
}
