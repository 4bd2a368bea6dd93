package com.belmenix.app.entities.domain.addresssearch

/**
 * Sealed, so a when over both kinds, Address and Container, needs no else branch.
 */
sealed class AddressSearchMatch {
	abstract val id: AddressSearchMatchId
	abstract val text: String

	data class Address(
			override val id: AddressSearchMatchId,
			// The full, human-readable, address formatted text.
			override val text: String,
	) : AddressSearchMatch()

	data class Container(
			override val id: AddressSearchMatchId,
			// Text containing address-related information.
			override val text: String,
			// Human-readable description for what kind of `containers`
			// the match retains
			val caption: String,
	) : AddressSearchMatch()
}
