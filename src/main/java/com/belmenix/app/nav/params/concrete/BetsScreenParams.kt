/*
 * Route parameter for a bets screen, with a sports-bar toggle and an optional sport filter. It
 * travels as Parcelable or serialized. The flag goes in as an int, followed by the nullable
 * SportId.
 */
package com.belmenix.app.nav.params.concrete

import android.os.Parcel
import android.os.Parcelable
import com.belmenix.app.entities.domain.sport.SportId
import com.belmenix.app.nav.params.RouteParam
import kotlinx.serialization.Serializable

@Serializable
data class BetsScreenParams(
    val showSportsBars: Boolean,
    val sportsId: SportId? = null
) : RouteParam, Parcelable {

    /**
     * With no arguments, sports bars are shown and no sport is selected.
     */
    constructor(): this(true, null)

    /**
     * Reads run in write order: the flag int first, then the SportId, which may come back null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readParcelable(BetsScreenParams::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (showSportsBars) 1 else 0)
        // A null sportsId is written as a null marker that readParcelable turns back into null.
        parcel.writeParcelable(sportsId, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BetsScreenParams> = BetsScreenParamsCreator()
    }

    class BetsScreenParamsCreator : Parcelable.Creator<BetsScreenParams> {
        override fun createFromParcel(parcel: Parcel) = BetsScreenParams(parcel)
        override fun newArray(size: Int): Array<BetsScreenParams?> = arrayOfNulls(size)
    }
}
