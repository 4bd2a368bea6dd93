@file:JvmName("CountryCodeKt")

package com.belmenix.app.entities.domain

import java.util.HashSet
import java.util.Locale
import java.util.MissingResourceException

/**
 * ISO 3166 alpha-3 country codes, which exist implicitly on a system depending on the locales
 * supported by the system.
 * See: [Locale.getISO3Country].
 */
internal val validAndAvailableCodeStrings: Set<String> by lazy(::loadValidAndAvailableCodeStrings)

/**
 * Returns the set of valid and available ISO 3166 alpha-3 country code strings.
 * See: [validAndAvailableCodeStrings].
 */
private fun loadValidAndAvailableCodeStrings(): Set<String> {
    val availableLocales = Locale.getAvailableLocales()
    val validCodeStrings = HashSet<String>(availableLocales.size)

    for (locale in availableLocales) {
        // Many locales share one country, so duplicates collapse in the set.
        getValidCountryCodeString(locale)?.let(validCodeStrings::add)
    }

    // Sizes match only when every locale gave a distinct code. Otherwise the set was oversized and
    // is copied smaller.
    return if (availableLocales.size == validCodeStrings.size)
        validCodeStrings
    else
    // Copy into a set sized to the number of codes actually found.
        HashSet<String>(validCodeStrings.size).apply { addAll(validCodeStrings) }
}

/**
 * Returns null for an empty code, a missing resource, or anything other than three letters A to Z.
 * The result is always upper case.
 */
internal fun getValidCountryCodeString(locale: Locale): String? {
    return try {
        // getISO3Country can throw a [MissingResourceException] if a country code is unavailable.
        locale.isO3Country
            .takeIf { it.isNotEmpty() }
            ?.uppercase(Locale.ROOT)
            // Validate that the country code is a legitimate 3-character of uppercase English
            // characters.
            ?.takeIf(::isValidIso3166Alpha3CountryCode)
    } catch (e: MissingResourceException) {
        null
    }
}

private fun isValidIso3166Alpha3CountryCode(codeString: String): Boolean = when {
    codeString.length != 3 -> false

    else -> codeString.all { it in 'A'..'Z' }
}
