/*
 * Wraps an uppercase ISO 3166 alpha-3 country code, built only through factories that return null
 * unless the code is among those reported by the system's available locales.
 */
package com.belmenix.app.entities.domain

import java.util.Locale

@JvmInline
value class CountryCode private constructor(private val codeString: String) {

    override fun toString(): String = codeString

    companion object {
        fun fromLocale(locale: Locale): CountryCode? =
            getValidCountryCodeString(locale)
                ?.let { ofString0(it) }

        /** @param codeString The ISO 3166 alpha-3 country code, not null. */
        fun ofString(codeString: String): CountryCode? =
            ofString0(codeString.uppercase(Locale.ROOT))

        /**
         * The membership test is case-sensitive, so both factories pass an already uppercased
         * string.
         */
        private fun ofString0(codeString: String): CountryCode? =
            if (codeString in validAndAvailableCodeStrings) CountryCode(codeString) else null
    }
}
