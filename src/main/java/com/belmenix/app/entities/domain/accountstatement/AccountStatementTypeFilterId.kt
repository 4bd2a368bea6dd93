/*
 * Wraps an account statement type filter id as an inline value class, so it travels through
 * Android Parcels and kotlinx.serialization as a plain Int. The constructor is private, so values
 * come from the named constants, the Int extensions, a Parcel or the Serializer. Each of these
 * paths runs the positivity check in init.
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
@Serializable(with = AccountStatementTypeFilterId.Serializer::class)
value class AccountStatementTypeFilterId private constructor(private val idInt: Int) : Parcelable {
    init {
        // Rejects 0 and negative ids with IllegalArgumentException. createFromParcel calls the
        // constructor directly, so a bad parcel value throws here instead of yielding null.
        require(idInt > 0)
    }

    fun toInt(): Int = idInt

    override fun toString(): String = idInt.toString()

    //region custom parcelable implementation
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(idInt)
    }

    class Creator : Parcelable.Creator<AccountStatementTypeFilterId> {
        override fun createFromParcel(parcel: Parcel) = AccountStatementTypeFilterId(parcel.readInt())
        override fun newArray(size: Int): Array<AccountStatementTypeFilterId?> = arrayOfNulls(size)
    }

    companion object {
        val All = AccountStatementTypeFilterId(1)
        val Sportsbook = AccountStatementTypeFilterId(2)
        val Casino = AccountStatementTypeFilterId(6)
        val Slots = AccountStatementTypeFilterId(26)
        val FlowOfMoney = AccountStatementTypeFilterId(18)

        @JvmField
        val CREATOR: Parcelable.Creator<AccountStatementTypeFilterId> = Creator()

        fun Int.toAccountStatementTypeFilterId() =
            requireNotNull(ofInt()) { "Invalid account statement type filter ID integer: $this" }

        /**
         * Returns null instead of throwing. For example, 0.ofInt() is null, while 6.ofInt() equals
         * Casino.
         */
        fun Int.ofInt() = takeIf { it > 0 }?.let(::AccountStatementTypeFilterId)

        /**
         * The receiver may be null, and null gives false. Value-class equality compares the
         * wrapped Int, so any id built from 6 or 26 matches.
         */
        fun AccountStatementTypeFilterId?.isCasinoOrSlots() = this == Casino || this == Slots
    }
    //endregion


    object Serializer : KSerializer<AccountStatementTypeFilterId> {
        override val descriptor = PrimitiveSerialDescriptor(
            serialName = "com.belmenix.app.entities.domain.accountstatement.AccountStatementTypeFilterId",
            kind = PrimitiveKind.INT
        )

        override fun deserialize(decoder: Decoder): AccountStatementTypeFilterId =
            decoder.decodeInt().let {
                // Turns an out-of-range wire value into a SerializationException rather than the
                // constructor's IllegalArgumentException.
                it.ofInt() ?: throw SerializationException("Invalid account statement type filter ID integer: $it")
            }

        override fun serialize(encoder: Encoder, value: AccountStatementTypeFilterId) =
            encoder.encodeInt(value.idInt)
    }
}
