package com.belmenix.app.ui.fragments

import android.os.Parcel
import android.os.Parcelable

/** UI model for the reality check. */
data class AlraDorUIModel(
    val lost: String,
    val won: String,
    val message: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(lost)
        out.writeString(won)
        out.writeString(message)
    }

    class AlraDorUIModelCreator : Parcelable.Creator<AlraDorUIModel> {
        override fun createFromParcel(parcel: Parcel): AlraDorUIModel {
            return AlraDorUIModel(
                lost = parcel.readString()!!,
                won = parcel.readString()!!,
                message = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<AlraDorUIModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AlraDorUIModel> = AlraDorUIModelCreator()
    }
}
