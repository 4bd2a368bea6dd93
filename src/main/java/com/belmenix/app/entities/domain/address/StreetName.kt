/*
 * Holds a street name normalized like the city name; the private constructor leaves ofString as
 * the only way in.
 */
package com.belmenix.app.entities.domain.address

import com.belmenix.app.entities.domain.internal.utils.squeezeWhitespace

@JvmInline
value class StreetName private constructor(private val nameString: String) {

	init {
		// Throws on strings that are not already normalized.
		require(nameString.trim().squeezeWhitespace() == nameString)
	}

	override fun toString(): String = nameString

	companion object {

		fun ofString(nameString: String) = nameString
				.trim()
				.takeIf { it.isNotEmpty() }
				?.let(String::squeezeWhitespace)
				?.let(::StreetName)
	}
}
