/*
 * Holds a normalized postal code; ofString trims and squeezes the input, returning null when
 * nothing remains after trimming.
 */
package com.belmenix.app.entities.domain.address

import com.belmenix.app.entities.domain.internal.utils.squeezeWhitespace

@JvmInline
value class PostalCode private constructor(private val codeString: String) {

	init {
		require(codeString.trim().squeezeWhitespace() == codeString)
	}

	override fun toString(): String = codeString

	companion object {

		/**
		 * E.g. "   " trims to "" and gives null.
		 */
		fun ofString(codeString: String) = codeString
				.trim()
				.takeIf { it.isNotEmpty() }
				?.let(String::squeezeWhitespace)
				?.let(::PostalCode)
	}
}
