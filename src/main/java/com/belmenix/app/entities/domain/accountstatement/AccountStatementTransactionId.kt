/*
 * Wraps a Long transaction identifier in an inline value class that Android can parcel, writing
 * and reading the single long in matching order.
 */
package com.belmenix.app.entities.domain.accountstatement

import android.os.Parcel
import android.os.Parcelable

@JvmInline
value class AccountStatementTransactionId private constructor(val idLong: Long) : Parcelable {
    override fun toString(): String = idLong.toString()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(idLong)
    }

    companion object {
        /**
         * Only way to build an ID outside this class, since the constructor is private; any Long
         * is accepted.
         */
        fun ofLong(idLong: Long): AccountStatementTransactionId = AccountStatementTransactionId(idLong)

        @JvmField
        val CREATOR = object : Parcelable.Creator<AccountStatementTransactionId> {
            override fun createFromParcel(parcel: Parcel): AccountStatementTransactionId {
                // Reads back exactly the one long that writeToParcel wrote.
                return AccountStatementTransactionId(parcel.readLong())
            }

            override fun newArray(size: Int): Array<AccountStatementTransactionId?> {
                return arrayOfNulls(size)
            }
        }
    }
}
