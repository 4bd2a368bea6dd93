/*
 * Holds a route's arguments, a name and a TopLinkId, in two forms: kotlinx.serialization, which
 * stores the id under the key "topLeaguesId", and an Android Parcel. writeToParcel and the creator
 * must keep the same order: the string first, then the parcelable id.
 */
package com.belmenix.app.nav.params.concrete

import android.os.Parcel
import android.os.Parcelable
import com.belmenix.app.entities.domain.TopLinkId
import com.belmenix.app.nav.params.RouteParam
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TopLeagueScreenParams(
    val name: String,
    @SerialName("topLeaguesId")
    val topLinkId: TopLinkId,

    ) : RouteParam {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeParcelable(topLinkId, flags)
    }

    class TopLeagueScreenParamsCreator(): Parcelable.Creator<TopLeagueScreenParams> {
        /**
         * readParcelable with a class loader is deprecated on newer Android APIs, which is why the
         * warning is suppressed. Both reads use !!, so a null name or id in the parcel throws
         * instead of building an object.
         */
        @Suppress("DEPRECATION")
        override fun createFromParcel(parcel: Parcel) = TopLeagueScreenParams(
            parcel.readString()!!,
            parcel.readParcelable(TopLeagueScreenParams::class.java.classLoader)!!
        )

        override fun newArray(size: Int) = arrayOfNulls<TopLeagueScreenParams>(size)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopLeagueScreenParams> = TopLeagueScreenParamsCreator()
    }
}
