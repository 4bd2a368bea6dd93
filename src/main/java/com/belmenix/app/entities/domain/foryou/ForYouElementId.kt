/*
 * Wraps a UUID as a parcelable identifier for For You elements. The UUID is written to a Parcel as
 * a serialized object, and the Creator, exposed as CREATOR, reads it back. Companion helpers
 * create random ids or parse strings.
 */
package com.belmenix.app.entities.domain.foryou

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

@JvmInline
value class ForYouElementId(private val id: UUID) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(id)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = id.toString()

    class Creator : Parcelable.Creator<ForYouElementId> {
        override fun createFromParcel(parcel: Parcel): ForYouElementId {
            // Reads back the value that writeToParcel serialized; the cast throws if the next
            // parcel value is not a UUID.
            return ForYouElementId(parcel.readSerializable() as UUID)
        }

        override fun newArray(size: Int): Array<ForYouElementId?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ForYouElementId> = Creator()

        fun createRandom() = ForYouElementId(UUID.randomUUID())

        /**
         * Throws IllegalArgumentException on malformed text, unlike toForYouElementIdOrNull.
         */
        fun String.toForYouElementId() = ForYouElementId(UUID.fromString(this))

        fun String.toForYouElementIdOrNull() = toUuidOrNull()?.let(::ForYouElementId)
    }
}

/** Parses this string as a UUID, or returns null when it is not a valid UUID. */
internal fun String.toUuidOrNull(): UUID? =
    try {
        UUID.fromString(this)
    } catch (e: IllegalArgumentException) {
        null
    }
