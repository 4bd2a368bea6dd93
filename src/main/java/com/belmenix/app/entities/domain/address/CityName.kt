/*
 * Holds a normalized city name, built only through ofString, which yields null for blank input.
 */
package com.belmenix.app.entities.domain.address

import com.belmenix.app.entities.domain.internal.utils.squeezeWhitespace

@JvmInline
value class CityName private constructor(private val nameString: String) {

	init {
		// Rejects any string that trimming and squeezeWhitespace would still change.
		require(nameString.trim().squeezeWhitespace() == nameString)
	}

	val value: String get() = nameString

	override fun toString(): String = nameString

	companion object {

		fun ofString(nameString: String) = nameString
				.trim()
				.takeIf { it.isNotEmpty() }
				?.let(String::squeezeWhitespace)
				?.let(::CityName)
	}
}
