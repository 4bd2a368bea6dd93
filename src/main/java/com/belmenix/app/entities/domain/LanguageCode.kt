package com.belmenix.app.entities.domain

import java.util.Locale
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The only constructor is private and every path through it checks validAndAvailableLanguageCodeStrings,
 * so every instance holds an available code.
 */
@JvmInline
@Serializable(with = LanguageCode.Serializer::class)
value class LanguageCode private constructor(
    private val codeString: String,
) {
    override fun toString(): String = codeString

    /** The bare code, e.g. "de", as the API's culture path segment takes it. */
    val value: String get() = codeString

    companion object {
        /**
         * Lazy, so the availability check runs on first access; an unavailable code throws
         * IllegalStateException there.
         */
        val English: LanguageCode by lazy { "en".toLanguageCodeStatic() }
        val German: LanguageCode by lazy { "de".toLanguageCodeStatic() }
        val Czech: LanguageCode by lazy { "cs".toLanguageCodeStatic() }

        /** The bare code of an unboxed LanguageCode, under the name the compiled copies call (toString-impl). */
        @JvmStatic fun toString_impl(codeString: String): String = codeString

        /**
         * Null when the locale yields no valid code or its language is not available.
         */
        fun fromLocale(locale: Locale): LanguageCode? =
            getValidLanguageCodeString(locale)?.toLanguageCodeOrNull()

        // Falls back to ifNotValid when the string is not an available language code.
        @Suppress("UNCHECKED_CAST")
        private inline fun <R : LanguageCode?> String.toLanguageCode(
            ifNotValid: () -> R,
        ): R = if (this in validAndAvailableLanguageCodeStrings) {
            // The unchecked cast holds because R is only ever LanguageCode or LanguageCode?.
            LanguageCode(this) as R
        } else ifNotValid()

        private inline fun String.toLanguageCode(
            exceptionCreator: (errorMessage: String) -> Exception,
        ): LanguageCode = toLanguageCode<LanguageCode> {
            throw exceptionCreator(
                when {
                    !isValidIso639Alpha2LanguageCode(this) ->
                        "The string \"$this\" is not a valid ISO 639 alpha-2 language code"
                    else -> "The language for the code \"$this\" is not available"
                }
            )
        }

        /**
         * Null for any string not in validAndAvailableLanguageCodeStrings, including empty strings.
         */
        fun String.toLanguageCodeOrNull(): LanguageCode? =
            toLanguageCode<LanguageCode?> { null }

        private fun String.toLanguageCodeStatic(): LanguageCode =
            toLanguageCode { errorMessage: String -> IllegalStateException(errorMessage) }
    }

    object Serializer : KSerializer<LanguageCode> {
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
            serialName = "com.belmenix.app.entities.domain.LanguageCode",
            kind = PrimitiveKind.STRING,
        )

        /**
         * An unavailable code fails decoding with SerializationException instead of producing an
         * instance.
         */
        override fun deserialize(decoder: Decoder): LanguageCode =
            with(LanguageCode) {
                decoder.decodeString().toLanguageCode { errorMessage: String -> SerializationException(errorMessage) }
            }

        /**
         * Writes the bare code, e.g. "de", which decodes back only while that language stays
         * available.
         */
        override fun serialize(
            encoder: Encoder,
            value: LanguageCode,
        ) = encoder.encodeString(value.codeString)
    }
}
