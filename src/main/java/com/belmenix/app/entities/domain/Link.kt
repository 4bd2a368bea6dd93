/*
 * A URL and its display text that can be written to and rebuilt from a Parcel. Both strings travel
 * in a fixed order: url, then text.
 */
package com.belmenix.app.entities.domain

import android.os.Parcel
import android.os.Parcelable

data class Link(
    val url: String,
    val text: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Link> {
        override fun createFromParcel(parcel: Parcel): Link {
            // Reads the strings in write order; !! throws if either is null.
            return Link(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Link?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Link> = Creator()
    }
}
