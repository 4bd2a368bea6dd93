/*
 * Route parameter naming one bet, passed as Parcelable or serialized. Parceling delegates to the
 * BetId, which is itself Parcelable. The creator feeds the private parcel constructor.
 */
package com.belmenix.app.nav.params.concrete

import android.os.Parcel
import android.os.Parcelable
import com.belmenix.app.entities.domain.BetId
import com.belmenix.app.nav.params.RouteParam
import kotlinx.serialization.Serializable

@Serializable
data class BetDetailsParams(
    val id: BetId
) : RouteParam, Parcelable {
    /**
     * The !! throws if the parcel holds null where an id was expected.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readParcelable(BetDetailsParams::class.java.classLoader)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable stores the class name before the data, so readParcelable can pick the
        // type.
        parcel.writeParcelable(id, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BetDetailsParams> = BetDetailsParamsCreator()
    }

    class BetDetailsParamsCreator : Parcelable.Creator<BetDetailsParams> {
        override fun createFromParcel(parcel: Parcel) = BetDetailsParams(parcel)
        override fun newArray(size: Int): Array<BetDetailsParams?> = arrayOfNulls(size)
    }
}
