/*
 * Records whether an address was typed in or chosen from a search suggestion.
 */
package com.belmenix.app.entities.domain

enum class ProfileAddressSource {
    UserInput,
    SearchSuggestion
}
