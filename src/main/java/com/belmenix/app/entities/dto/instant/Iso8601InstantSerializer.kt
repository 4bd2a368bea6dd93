/*
 * Maps API timestamps to and from JSON strings for kotlinx.serialization. Decoding rejects an
 * empty string, then passes the text to parseApiInstantString, which tries the instant, offset,
 * local date-time and bare time formats in turn. Encoding always writes Instant.toString(), the
 * ISO-8601 UTC form ending in Z.
 */
package com.belmenix.app.entities.dto.instant

import java.time.Instant
import java.time.format.DateTimeParseException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object Iso8601InstantSerializer : KSerializer<Instant> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "com.belmenix.app.entities.dto.instant.Instant",
        PrimitiveKind.STRING
    )

    override fun deserialize(decoder: Decoder): Instant =
        decoder.decodeString().run {
            // Checked before parsing so an empty value fails with its own message rather than with
            // a chain of four parse errors.
            if (isEmpty()) throw SerializationException("Instant string must not be empty")
            try {
                parseApiInstantString(this)
            } catch (e: DateTimeParseException) {
                // Decoding failures stay a SerializationException, and the parse error with the
                // other rejected formats suppressed in it is kept as the cause.
                throw SerializationException(e)
            }
        }

    override fun serialize(encoder: Encoder, value: Instant) {
        encoder.encodeString(value.toString())
    }
}
