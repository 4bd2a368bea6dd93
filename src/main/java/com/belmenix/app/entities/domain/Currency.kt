package com.belmenix.app.entities.domain

import java.util.Locale

/**
 * An ISO 4217 currency code as the backend sends it (e.g. "EUR"); amounts are shown followed by
 * its toString().
 */
data class Currency(val code: String) {

    override fun toString(): String = code

    companion object {
        val euro = Currency("EUR")
        val swedishKrona = Currency("SEK")

        /** Null for anything but three letters; the code is kept upper-cased. */
        fun toCurrencyOrNull(code: String): Currency? =
            code.trim().uppercase(Locale.ROOT).takeIf { it.length == 3 && it.all { c -> c in 'A'..'Z' } }?.let(::Currency)

        fun toStringOrEmpty(currency: Currency?): String = currency?.toString().orEmpty()
    }
}
