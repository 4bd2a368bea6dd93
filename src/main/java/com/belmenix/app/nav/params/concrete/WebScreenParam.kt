/*
 * Bundles the settings for opening a web screen: the main URL, three display flags, a title, a
 * page origin type, an optional second URL and a show24HourExclusion flag. It can be encoded by
 * kotlinx.serialization, with both URLs going through HttpUrlSerializer. It can also be written
 * field by field to a Parcel and rebuilt by the nested creator. copyWithSecondUrl builds a new
 * instance with only the second URL changed.
 */
package com.belmenix.app.nav.params.concrete

import android.os.BadParcelableException
import android.os.Parcel
import android.os.Parcelable
import com.belmenix.app.nav.params.RouteParam
import kotlinx.serialization.Serializable
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import app.nav.routes.BetToggleSource
import app.util.HttpUrlSerializer

@Serializable
data class WebScreenParam(
    @Serializable(HttpUrlSerializer::class)
    val url: HttpUrl,
    val bottomButtonBarVisible: Boolean,
    val reloadOnResume: Boolean,
    val isRootNavigation: Boolean,

    val title: String,
    val screenNameSuffix: BetToggleSource.PageOriginType,
    @Serializable(HttpUrlSerializer::class)
    val secondUrl: HttpUrl?,
    val show24HourExclusion: Boolean,
) : RouteParam {

    override fun describeContents() = 0

    /**
     * This write order is a contract with createFromParcel, which reads the same eight values in
     * the same sequence. Adding or reordering a field here needs the same change there. Booleans
     * are written as the ints 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url.toString())
        dest.writeInt(if (bottomButtonBarVisible) 1 else 0)
        dest.writeInt(if (reloadOnResume) 1 else 0)
        dest.writeInt(if (isRootNavigation) 1 else 0)
        dest.writeString(title)
        // The enum is stored by its constant name. On read, valueOf throws
        // IllegalArgumentException if the stored name matches no PageOriginType constant.
        dest.writeString(screenNameSuffix.name)
        // A null secondUrl is written as the empty string, and the reader turns an empty string
        // back into null. A real HttpUrl never prints as empty, so the two cases stay distinct.
        dest.writeString(secondUrl?.toString().orEmpty())
        dest.writeInt(if (show24HourExclusion) 1 else 0)
    }

    class WebScreenParamCreator : Parcelable.Creator<WebScreenParam> {

        override fun createFromParcel(parcel: Parcel): WebScreenParam {
            val url = parcel.readString()
                ?.let { url ->
                    try {
                        url.toHttpUrl()
                    } catch (e: IllegalArgumentException) {
                        throw BadParcelableException(e)
                    }
                }
                ?: throw BadParcelableException("String is null")
            // Any nonzero int reads as true, which matches the 1 or 0 written for each flag.
            val isBottomButtonBarVisible = parcel.readInt() != 0
            val isReloadOnResume = parcel.readInt() != 0
            val isRootNavigation = parcel.readInt() != 0
            // The title and the enum name are always written non-null, so these !! checks fail
            // only on a parcel that does not follow writeToParcel's layout.
            val title = parcel.readString()!!
            val screenNameSuffix = BetToggleSource.PageOriginType.valueOf(parcel.readString()!!)
            // An empty string maps back to null without any parsing. Only a non-empty string that
            // toHttpUrl rejects raises BadParcelableException.
            val secondUrl = parcel.readString()
                ?.takeIf { it.isNotEmpty() }
                ?.let { url ->
                    try {
                        url.toHttpUrl()
                    } catch (e: IllegalArgumentException) {
                        throw BadParcelableException(e)
                    }
                }
            val show24HourExclusion = parcel.readInt() != 0
            return WebScreenParam(
                url = url,
                bottomButtonBarVisible = isBottomButtonBarVisible,
                reloadOnResume = isReloadOnResume,
                isRootNavigation = isRootNavigation,
                title = title,
                screenNameSuffix = screenNameSuffix,
                secondUrl = secondUrl,
                show24HourExclusion = show24HourExclusion
            )
        }

        override fun newArray(size: Int): Array<WebScreenParam?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebScreenParam> = WebScreenParamCreator()

        /**
         * Gives the same result as the data class copy(secondUrl = ...): every other property is
         * passed through unchanged, and a null argument clears the second URL.
         */
        @JvmStatic
        fun WebScreenParam.copyWithSecondUrl(secondUrl: HttpUrl?) = WebScreenParam(
            url = url,
            bottomButtonBarVisible = bottomButtonBarVisible,
            reloadOnResume = reloadOnResume,
            isRootNavigation = isRootNavigation,
            title = title,
            screenNameSuffix = screenNameSuffix,
            secondUrl = secondUrl,
            show24HourExclusion = show24HourExclusion
        )

    }
}
