/*
 * Wraps a nonzero Int league identifier in an inline value class that travels through Android
 * parcels and kotlinx serialization as one bare Int. The constructor is private, so callers pick
 * ofInt for a nullable result or toLeagueId to fail fast.
 */
package com.belmenix.app.entities.domain.league

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(with = LeagueId.Serializer::class)
@JvmInline
value class LeagueId private constructor(private val idInt: Int) : Parcelable {
    init {
        // Every path that builds a LeagueId runs this check, including the parcel creator, so a
        // held instance is never zero.
        require(idInt != 0)
    }

    fun toInt(): Int {
        return idInt
    }

    override fun toString(): String {
        return idInt.toString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(idInt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Zero maps to null rather than throwing, while ofInt(7) wraps 7.
         */
        fun ofInt(id: Int): LeagueId? {
            return if (id != 0) LeagueId(id) else null
        }

        fun toLeagueId(value: Int): LeagueId {
            return requireNotNull(ofInt(value)) { "Invalid league ID integer: $value" }
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<LeagueId> {
            override fun createFromParcel(parcel: Parcel): LeagueId {
                // A zero read here makes the init check throw IllegalArgumentException.
                return LeagueId(idInt = parcel.readInt())
            }

            override fun newArray(size: Int): Array<LeagueId?> {
                return kotlin.arrayOfNulls(size)
            }
        }
    }

    object Serializer : KSerializer<LeagueId> {
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
            "com.belmenix.app.entities.domain.league.LeagueId",
            PrimitiveKind.INT,
        )

        override fun serialize(encoder: Encoder, value: LeagueId) {
            encoder.encodeInt(value.idInt)
        }

        override fun deserialize(decoder: Decoder): LeagueId {
            val value = decoder.decodeInt()
            // Zero becomes SerializationException, so decoders see a format error rather than the
            // IllegalArgumentException from init.
            return ofInt(value) ?: throw SerializationException("Invalid league ID integer: $value")
        }
    }
}
