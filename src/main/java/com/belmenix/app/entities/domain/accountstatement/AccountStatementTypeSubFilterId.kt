/*
 * Wraps an account statement type sub-filter id as an inline value class, so it moves through
 * Parcels and kotlinx.serialization as a plain Int. It has no named constants, so callers build
 * values with ofInt, which yields null for invalid ints, or toAccountStatementTypeSubFilterId,
 * which throws. The private constructor's init check keeps every instance positive.
 */
package com.belmenix.app.entities.domain.accountstatement

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@JvmInline
@Serializable(with = AccountStatementTypeSubFilterId.Serializer::class)
value class AccountStatementTypeSubFilterId private constructor(private val idInt: Int) : Parcelable {
    init {
        // Any id of zero or below fails here with IllegalArgumentException, whichever path built
        // it.
        require(idInt > 0)
    }

    fun toInt(): Int = idInt

    override fun toString(): String = idInt.toString()

    //region custom parcelable implementation
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(idInt)
    }

    class Creator : Parcelable.Creator<AccountStatementTypeSubFilterId> {
        /**
         * Reads the Int written by writeToParcel. A non-positive value throws in init instead of
         * giving null.
         */
        override fun createFromParcel(parcel: Parcel) = AccountStatementTypeSubFilterId(parcel.readInt())
        override fun newArray(size: Int): Array<AccountStatementTypeSubFilterId?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountStatementTypeSubFilterId> = Creator()

        /** The boxed id, under the name the compiled copies call (box-impl). */
        @JvmStatic fun box_impl(id: Int): Any = AccountStatementTypeSubFilterId(id)

        fun Int.toAccountStatementTypeSubFilterId() =
            requireNotNull(ofInt()) { "Invalid account statement type sub-filter ID integer: $this" }

        /**
         * Gives null for ids of zero or below, for example -1.ofInt() is null, while 3.ofInt()
         * wraps 3.
         */
        fun Int.ofInt() = takeIf { it > 0 }?.let(::AccountStatementTypeSubFilterId)
    }
    //endregion


    object Serializer : KSerializer<AccountStatementTypeSubFilterId> {
        override val descriptor = PrimitiveSerialDescriptor(
            serialName = "com.belmenix.app.entities.domain.accountstatement.AccountStatementTypeSubFilterId",
            kind = PrimitiveKind.INT
        )

        override fun deserialize(decoder: Decoder) =
            decoder.decodeInt().let {
                // Invalid decoded ints become a SerializationException, so a bad payload fails as
                // a serialization error.
                it.ofInt() ?: throw SerializationException("Invalid account statement type sub-filter ID integer: $it")
            }

        override fun serialize(encoder: Encoder, value: AccountStatementTypeSubFilterId) =
            encoder.encodeInt(value.idInt)
    }
}
