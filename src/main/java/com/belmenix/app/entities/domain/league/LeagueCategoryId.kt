/*
 * Wraps an Int category identifier in an inline value class so it is not confused with other Int
 * IDs, and makes it Parcelable by writing and reading that one Int.
 */
package com.belmenix.app.entities.domain.league

import android.os.Parcel
import android.os.Parcelable

@JvmInline
value class LeagueCategoryId private constructor(private val idInt: Int) : Parcelable {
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
         * Accepts any Int, zero included, because this class has no init check.
         */
        fun ofInt(id: Int): LeagueCategoryId {
            return LeagueCategoryId(id)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<LeagueCategoryId> {
            // Reads the single Int that writeToParcel wrote, so both sides must keep the same type
            // and order.
            override fun createFromParcel(parcel: Parcel): LeagueCategoryId {
                val const: Int = parcel.readInt()
                return LeagueCategoryId(idInt = const)
            }

            override fun newArray(size: Int): Array<LeagueCategoryId?> {
                return kotlin.arrayOfNulls(size)
            }
        }
    }
}
