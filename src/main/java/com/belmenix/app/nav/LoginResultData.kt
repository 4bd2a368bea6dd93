/*
 * Moves a login outcome, a flag plus an optional result param, through Android Parcels.
 * writeToParcel writes fields in a fixed order, and the private parcel constructor reads them back
 * in that same order. CREATOR exposes the constructor to the framework.
 */
package com.belmenix.app.nav

import android.os.Parcel
import android.os.Parcelable
import com.belmenix.app.nav.params.concrete.LoginScreenResultParam
import kotlinx.parcelize.parcelableCreator

data class LoginResultData(
    val isLoggedIn: Boolean,
    val loginResultParam: LoginScreenResultParam?
) : Parcelable {
    // A leading int flag marks whether a result param follows.
    private constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcelableCreator<LoginScreenResultParam>().createFromParcel(parcel)
    )

    /**
     * The order isLoggedIn, presence flag, then param must match the constructor's reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isLoggedIn) 1 else 0)
        if (loginResultParam == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The param is written inline with no class name, so the constructor rebuilds it
            // through its own creator.
            loginResultParam.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginResultData> = LoginResultCreator()
    }

    class LoginResultCreator : Parcelable.Creator<LoginResultData> {
        override fun createFromParcel(parcel: Parcel) = LoginResultData(parcel)
        override fun newArray(size: Int): Array<LoginResultData?> = arrayOfNulls(size)
    }
}
