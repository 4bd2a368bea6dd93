/*
 * Defines the fixed set of places navigation can go after login, each a route parameter that is
 * both kotlinx-serializable and parcelable. Game holds an HttpUrl, so it needs a custom serializer
 * for the serialized form and a companion Parceler that writes the URL as a string and parses it
 * back. Deeplink wraps a DeeplinkUri, while SportsForYou and CasinoForYou carry no data.
 */
package com.belmenix.app.nav.params.concrete

import android.os.BadParcelableException
import android.os.Parcel
import com.belmenix.app.entities.domain.DeeplinkUri
import com.belmenix.app.nav.params.RouteParam
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import kotlinx.serialization.Serializable
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import app.util.HttpUrlSerializer

@Serializable
sealed class PostLoginDestination : RouteParam {

    @Serializable
    @Parcelize
    @TypeParceler<HttpUrl, Game.Companion>()
    data class Game(@Serializable(with = HttpUrlSerializer::class) val gameUrl: HttpUrl) :
        PostLoginDestination() {
        init {
            // Rejects any URL whose scheme or host differs from HttpUrl, throwing
            // IllegalArgumentException.
            require(HttpUrl.areSchemeAndHostEqual(gameUrl))
        }

        // Parcels the game URL as its string form.
        companion object : Parceler<HttpUrl> {
            override fun create(parcel: Parcel): HttpUrl {
                // A missing string and a string that toHttpUrl rejects both become
                // BadParcelableException, so a corrupt parcel fails while it is being read.
                val value = parcel.readString() ?: throw BadParcelableException("String is null")
                return try {
                    value.toHttpUrl()
                } catch (e: IllegalArgumentException) {
                    throw BadParcelableException(e)
                }
            }

            override fun HttpUrl.write(parcel: Parcel, flags: Int) {
                parcel.writeString(toString())
            }
        }
    }

    @Serializable
    @Parcelize
    data class Deeplink(val uri: DeeplinkUri) : PostLoginDestination()


    @Serializable
    @Parcelize
    data object SportsForYou : PostLoginDestination()

    @Serializable
    @Parcelize
    data object CasinoForYou : PostLoginDestination()
}
