/*
 * Holds a last-login instant, a twelve-month loss total, daily, weekly and monthly limits kept as
 * strings, and exclusion state. It implements Parcelable: writeToParcel and the private Parcel
 * constructor move it through an Android Parcel field by field.
 */
package com.belmenix.app.entities.domain

import android.os.Parcel
import android.os.Parcelable
import java.time.Instant

data class LastTransactionsInfoSweden(
    val lastLoginDateTime: Instant,
    val accumulatedLosses12Months: String,
    val dailyLimit: String,
    val weeklyLimit: String,
    val monthlyLimit: String,
    val isExcluded: Boolean,
    val isPermanentExclusion: Boolean,
    val excludedUntil: Instant?
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, since any change on one side
     * shifts every later read. The !! throws if a string comes back null.
     */
    private constructor(parcel: Parcel) : this(
        lastLoginDateTime = parcel.readSerializable() as Instant,
        accumulatedLosses12Months = parcel.readString()!!,
        dailyLimit = parcel.readString()!!,
        weeklyLimit = parcel.readString()!!,
        monthlyLimit = parcel.readString()!!,
        isExcluded = parcel.readInt() != 0,
        isPermanentExclusion = parcel.readInt() != 0,
        excludedUntil = parcel.readSerializable() as Instant?
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeSerializable(lastLoginDateTime)
            writeString(accumulatedLosses12Months)
            writeString(dailyLimit)
            writeString(weeklyLimit)
            writeString(monthlyLimit)
            // Booleans travel as ints, 1 or 0, and are read back as nonzero checks.
            writeInt(if (isExcluded) 1 else 0)
            writeInt(if (isPermanentExclusion) 1 else 0)
            writeSerializable(excludedUntil)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so Android can find it when rebuilding the object.
     */
    companion object CREATOR : Parcelable.Creator<LastTransactionsInfoSweden> {
        override fun createFromParcel(parcel: Parcel): LastTransactionsInfoSweden {
            return LastTransactionsInfoSweden(parcel)
        }

        override fun newArray(size: Int): Array<LastTransactionsInfoSweden?> {
            return arrayOfNulls(size)
        }
    }
}
