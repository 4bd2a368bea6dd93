/*
 * Wraps an Android Uri whose scheme must be "belmenix" and exposes read-only views of its parts.
 * It also converts to and from strings for kotlinx serialization and writes to and reads from
 * parcels. Construction goes through the companion extensions, the serializer or the parcel
 * creator, and each of these ends in the constructor, whose scheme check runs every time.
 */
package com.belmenix.app.entities.domain

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@JvmInline
@Serializable(with = DeeplinkUri.Serializer::class)
value class DeeplinkUri private constructor(private val androidUri: Uri) : Parcelable {

    /**
     * Every instance carries exactly the "belmenix" scheme. The match is case-sensitive, so
     * "Belmenix" is rejected.
     */
    init {
        require(androidUri.scheme == SCHEME)
    }

    val host: String?
        get() = androidUri.host

    /**
     * A new immutable list is built on every read, so cache the result when reading it repeatedly.
     */
    val pathSegments: ImmutableList<String>
        get() = androidUri.pathSegments.toImmutableList()

    fun getQueryParameter(key: String): String? =
        androidUri.getQueryParameter(key)

    val queryParameterNames: ImmutableSet<String>
        get() = androidUri.queryParameterNames.toImmutableSet()

    fun toAndroidUri(): Uri = androidUri

    override fun toString(): String = androidUri.toString()

    object Serializer : KSerializer<DeeplinkUri> {
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
            "com.belmenix.app.entities.domain.DeeplinkUri",
            PrimitiveKind.STRING
        )

        override fun deserialize(decoder: Decoder): DeeplinkUri =
            decoder.decodeString().toDeeplinkUriOrNull()
                ?: throw SerializationException("String is an invalid deeplink URI")

        override fun serialize(encoder: Encoder, value: DeeplinkUri) =
            encoder.encodeString(value.toString())
    }

    companion object {
        const val SCHEME = "belmenix"

        /**
         * Throwing variant of toDeeplinkUriOrNull, which raises IllegalArgumentException for any
         * string without the scheme.
         */
        fun String.toDeeplinkUri(): DeeplinkUri = requireNotNull(toDeeplinkUriOrNull()) {
            "Invalid deeplink URI"
        }

        fun String.toDeeplinkUriOrNull(): DeeplinkUri? = Uri.parse(this).toDeeplinkUriOrNull()

        fun Uri.toDeeplinkUriOrNull(): DeeplinkUri? = if (scheme == SCHEME) DeeplinkUri(this) else null

        /** For kotlin serialization. */

        /** For parceling. */
        @JvmField
        val CREATOR: Parcelable.Creator<DeeplinkUri> = Creator()
    }

    class Creator : Parcelable.Creator<DeeplinkUri> {
        /**
         * Reads the Uri written by writeToParcel; the !! throws on a null entry, and the
         * constructor's require throws on a wrong scheme.
         */
        override fun createFromParcel(parcel: Parcel): DeeplinkUri =
            DeeplinkUri(parcel.readParcelable(DeeplinkUri::class.java.classLoader)!!)

        override fun newArray(size: Int): Array<DeeplinkUri?> = arrayOfNulls(size)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeParcelable(
        androidUri,
        flags
    )
}
