/*
 * Carries a last-transactions summary (title, optional timestamp, currency, links, detail rows,
 * summary rows and two display flags) and lets Android pass it between components through a
 * Parcel. writeToParcel writes the simple fields first. It then writes each list as a count
 * followed by its items, and the logout flag last. Creator rebuilds the object by reading the
 * parcel in exactly that order.
 */
package com.belmenix.app.entities.domain

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import org.joda.time.DateTime

data class LastTransactionsInfoNetherlands(
    val title: String,

    val showLastTransactions: Boolean,

    val timeStampLabel: String?,

    val timeStamp: DateTime?,

    val currency: String,

    val links: List<Link>,

    val detailRows: List<DetailRow>,

    val summaryRows: List<DetailRow>,

    val showLogoutButton: Boolean = false,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // Booleans travel as an int; the reader treats any nonzero value as true.
        parcel.writeInt(if (showLastTransactions) 1 else 0)
        parcel.writeString(timeStampLabel)
        // writeSerializable keeps a null timestamp null on the way back; the reader casts it to
        // DateTime?.
        parcel.writeSerializable(timeStamp)
        parcel.writeString(currency)

        // The count lets the reader build a list of exact length. Items are written inline without
        // type info, so the reader must use the matching creator.
        parcel.writeInt(links.size)
        links.forEachIndexed { _, item ->
            item.writeToParcel(parcel, flags)
        }

        parcel.writeInt(detailRows.size)
        detailRows.forEachIndexed { _, item ->
            item.writeToParcel(parcel, flags)
        }

        parcel.writeInt(summaryRows.size)
        summaryRows.forEachIndexed { _, item ->
            item.writeToParcel(parcel, flags)
        }

        // This is written last and read last, so any new field must keep both sides in the same
        // order.
        parcel.writeInt(if (showLogoutButton) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LastTransactionsInfoNetherlands> {
        override fun createFromParcel(parcel: Parcel): LastTransactionsInfoNetherlands {
            // Arguments are read in write order. Title and currency use !!, so a null there
            // throws.
            return LastTransactionsInfoNetherlands(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readSerializable() as DateTime?,
                parcel.readString()!!,
                parcel.run {
                    val size = readInt()
                    List(size) { Link.CREATOR.createFromParcel(this) }
                },
                parcel.run {
                    val size = readInt()
                    List(size) { parcelableCreator<DetailRow>().createFromParcel(this) }
                },
                parcel.run {
                    val size = readInt()
                    List(size) { parcelableCreator<DetailRow>().createFromParcel(this) }
                },
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<LastTransactionsInfoNetherlands?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LastTransactionsInfoNetherlands> = Creator()
    }
}
