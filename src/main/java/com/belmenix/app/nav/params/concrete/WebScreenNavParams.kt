/*
 * Carries one HttpUrl as route arguments. kotlinx.serialization handles it through
 * HttpUrlSerializer, and a Parcel stores it as its string form. The nested creator reverses the
 * parcel step by parsing the string back with toHttpUrl.
 */
package com.belmenix.app.nav.params.concrete

import android.os.BadParcelableException
import android.os.Parcel
import android.os.Parcelable
import com.belmenix.app.nav.params.RouteParam
import kotlinx.serialization.Serializable
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import app.util.HttpUrlSerializer

@Serializable
data class WebScreenNavParams(
    @Serializable(with = HttpUrlSerializer::class)
    val secondUrl: HttpUrl,
) : RouteParam {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(secondUrl.toString())
    }

    class WebScreenNavParamsCreator : Parcelable.Creator<WebScreenNavParams> {
        override fun createFromParcel(parcel: Parcel): WebScreenNavParams {
            val secondUrl = parcel.readString()
                ?.let { url ->
                    try {
                        url.toHttpUrl()
                    } catch (e: IllegalArgumentException) {
                        throw BadParcelableException(e)
                    }
                }
                ?: throw BadParcelableException("String is null")
            return WebScreenNavParams(
                secondUrl = secondUrl
            )
        }

        override fun newArray(size: Int): Array<WebScreenNavParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebScreenNavParams> = WebScreenNavParamsCreator()
    }
}
