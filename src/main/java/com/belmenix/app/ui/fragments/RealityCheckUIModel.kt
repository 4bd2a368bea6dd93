/*
 * Carries three strings (lost, won and message) through a Parcel, so the model can travel in a
 * Bundle or Intent. writeToParcel and the nested creator must handle the fields in the same order.
 */
package com.belmenix.app.ui.fragments

import android.os.Parcel
import android.os.Parcelable

/** UI model for the reality check. */
data class RealityCheckUIModel(
    val lost: String,
    val won: String,
    val message: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // createFromParcel reads in this same order, so swapping two writes silently swaps the
        // values on the reading side.
        out.writeString(lost)
        out.writeString(won)
        out.writeString(message)
    }

    class RealityCheckUIModelCreator : Parcelable.Creator<RealityCheckUIModel> {
        override fun createFromParcel(parcel: Parcel): RealityCheckUIModel {
            return RealityCheckUIModel(
                lost = parcel.readString()!!,
                won = parcel.readString()!!,
                message = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<RealityCheckUIModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RealityCheckUIModel> = RealityCheckUIModelCreator()
    }
}
