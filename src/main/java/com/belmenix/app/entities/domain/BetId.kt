/*
 * Wraps a bet's numeric id in an inline value class that can be parcelled between Android
 * components and serialized as a bare long.
 */
package com.belmenix.app.entities.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The private constructor leaves ofLong and the nested serializer as the only ways to create an
 * id.
 */
@JvmInline
@Parcelize
@Serializable(with = BetId.Serializer::class)
value class BetId private constructor(private val idLong: Long) : Parcelable {
    fun toLong(): Long = idLong

    /**
     * Yields only the digits, e.g. 42 rather than BetId(idLong=42).
     */
    override fun toString() = idLong.toString()

    companion object {
        fun ofLong(long: Long) = BetId(idLong = long)
    }

    /**
     * Encodes the id as a primitive long, so JSON holds 42 instead of an object with an idLong
     * field.
     */
    object Serializer : KSerializer<BetId> {
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
            "com.belmenix.app.entities.domain.BetId",
            PrimitiveKind.LONG,
        )

        override fun serialize(encoder: Encoder, value: BetId) =
            encoder.encodeLong(value.idLong)

        override fun deserialize(decoder: Decoder) =
            BetId(decoder.decodeLong())
    }
}
