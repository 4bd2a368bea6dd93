/*
 * A parcelable record of one session's account currency, log-on balance, start time and lost, won
 * and staked amounts. writeToParcel writes its six fields and CREATOR.createFromParcel reads them
 * back by position, so both must keep the same order and types.
 */
package com.belmenix.app.entities.domain

import android.os.Parcel
import android.os.Parcelable

data class SessionStatisticsNetherlands(
    val accountCurrency: String,
    val logOnSessionBalance: Double,
    val sessionStart: String,
    val lost: Double,
    val won: Double,
    val stake: Double,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountCurrency)
        parcel.writeDouble(logOnSessionBalance)
        parcel.writeString(sessionStart)
        parcel.writeDouble(lost)
        parcel.writeDouble(won)
        parcel.writeDouble(stake)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SessionStatisticsNetherlands> {
        /**
         * The !! on each readString throws on a null entry, which a parcel written by
         * writeToParcel never holds, since both strings are non-null.
         */
        override fun createFromParcel(parcel: Parcel): SessionStatisticsNetherlands {
            return SessionStatisticsNetherlands(
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<SessionStatisticsNetherlands?> {
            return arrayOfNulls(size)
        }
    }
}
