/*
 * Wraps a positive event identifier in an inline value class that can be parcelled and serialized
 * as a bare integer. ofInt is the lenient factory and returns null for zero or negative input,
 * while toEventId and the serializer throw on it. The private constructor forces creation through
 * these paths.
 */
package com.belmenix.app.entities.domain.event

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Parcelize
@JvmInline
@Serializable(with = EventId.Serializer::class)
value class EventId private constructor(private val idInt: Int) : Parcelable {

	init {
		// Still rejects non-positive values if the constructor is reached some other way, such as
		// unparcelling.
		require(value = idInt > 0)
	}

	fun toInt(): Int {
		return idInt
	}

	override fun toString(): String {
		return idInt.toString()
	}

	companion object {

		fun ofInt(int: Int): EventId? {
			if (int <= 0) return null
			return EventId(idInt = int)
		}

		/**
		 * For callers that treat a bad ID as a programming error: 0 throws
		 * IllegalArgumentException instead of returning null.
		 */
		fun toEventId(idInt: Int): EventId {
			return ofInt(int = idInt) ?: throw IllegalArgumentException("Invalid event ID integer: $idInt")
		}
	}

	object Serializer : KSerializer<EventId> {

		override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
			serialName = "com.belmenix.app.entities.domain.event.EventId",
			kind = PrimitiveKind.INT,
		)

		override fun deserialize(decoder: Decoder): EventId {
			val idInt: Int = decoder.decodeInt()
			// Throws SerializationException so a payload with, say, -3 fails as a decoding error.
			return ofInt(int = idInt) ?: throw SerializationException("Invalid event ID integer: $idInt")
		}

		override fun serialize(
			encoder: Encoder,
			value: EventId,
		) {
			encoder.encodeInt(value = value.toInt())
		}
	}
}
