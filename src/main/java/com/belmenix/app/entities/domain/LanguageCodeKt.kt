package com.belmenix.app.entities.domain

import java.util.HashSet
import java.util.Locale

/**
 * Built once, on first access: the distinct two-letter language codes of all available locales.
 */
internal val validAndAvailableLanguageCodeStrings: Set<String> by lazy {
    val availableLocales = Locale.getAvailableLocales()
    availableLocales
        .mapNotNullTo(HashSet(availableLocales.size), ::getValidLanguageCodeString)
        .let { defaultSizeSet ->
            // shrink down the HashSet instance to its actual size, since locales without a
            // valid language code were left out of it
            if (availableLocales.size == defaultSizeSet.size) {
                defaultSizeSet
            } else {
                HashSet<String>(defaultSizeSet.size).apply { addAll(defaultSizeSet) }
            }
        }
}

/**
 * Null for an empty or non-two-letter language, so "fil" is dropped; Locale.ROOT keeps
 * lower-casing independent of the default locale.
 */
internal fun getValidLanguageCodeString(locale: Locale): String? = locale.language
    .ifEmpty { null }
    ?.lowercase(Locale.ROOT)
    ?.takeIf { isValidIso639Alpha2LanguageCode(it) }

/**
 * Checks whether a given [String] has the form of an ISO 639-1 language code, i.e. exactly
 * two characters, each in `a..z`.
 *
 * @param code this is assumed to be lower-case.
 * @return `true` if the [code] has the expected form, `false` otherwise (including when
 *  given an empty input).
 */
internal fun isValidIso639Alpha2LanguageCode(code: String): Boolean = code.length == 2 &&
        code.all { it in 'a'..'z' }
