/*
 * Converts Joda DateTime to and from JSON strings: decoding reuses Iso8601InstantSerializer's
 * parse, while encoding writes Joda's own ISO 8601 text.
 */
package com.belmenix.app.entities.dto.instant

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import org.joda.time.DateTime

/**
 * The legacy DTOs' Joda times, read as the API's instants are (Iso8601InstantSerializer).
 */
object Iso8601DateTimeSerializer : KSerializer<DateTime> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "com.belmenix.app.entities.dto.instant.DateTime",
        PrimitiveKind.STRING
    )

    /**
     * Going through epoch milliseconds drops sub-millisecond precision, and the DateTime takes
     * Joda's default time zone.
     */
    override fun deserialize(decoder: Decoder): DateTime =
        DateTime(Iso8601InstantSerializer.deserialize(decoder).toEpochMilli())

    override fun serialize(encoder: Encoder, value: DateTime) {
        // Joda's toString includes the zone offset, so the instant survives a round trip.
        encoder.encodeString(value.toString())
    }
}
