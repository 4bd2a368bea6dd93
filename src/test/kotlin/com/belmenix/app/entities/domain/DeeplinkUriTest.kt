/*
 * Decodes a banner DTO from JSON and maps it through BannerMappers. It checks that only app URLs
 * in the app's own scheme, in exact case, become DeeplinkUri values, that an element without an
 * image is dropped with a reported failure, and that a DeeplinkUri survives a Parcel round trip.
 * The second test decodes a DeeplinkUri on its own and expects a foreign scheme to throw.
 */
package com.belmenix.app.entities.domain

import android.os.Parcel
import app.mapping.BannerMappers
import app.mapping2.FailureReporter
import app.mapping2.MappingFailure
import app.mapping2.mapEntity
import app.util.JsonSerialization.decodeFromString
import com.belmenix.app.entities.dto.BannerDto
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Deep links as the backend hands them to the app: a hero banner's app URL.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeeplinkUriTest {

    /**
     * Every mapping failure the reporter receives is collected here, so a test can assert which
     * element was rejected and why.
     */
    private val failures = mutableListOf<MappingFailure>()
    private val reporter = FailureReporter { failures += it }

    /**
     * Builds one banner element as JSON text; a null appUrl becomes a JSON null, and imageUrl is
     * passed already quoted, so null gives a null field.
     */
    private fun element(appUrl: String?, imageUrl: String? = "\"https://img.example/b.png\"") =
        """{"type":0,"imageUrl":$imageUrl,"targetUrl":"/promotions/spring","appUrl":${appUrl?.let { "\"$it\"" }},
        "width":1080,"height":540}"""

    @Test
    fun bannerAppUrlsBecomeDeeplinksWithDestinationAndParameters() {
        val json = """{"delaySeconds":5,"elements":[
            ${element("belmenix://bets/league?leagueIds=12,13&sportId=10")},
            ${element("https://www.example/promo")},
            ${element("Belmenix://bets")},
            ${element("belmenix://home", imageUrl = null)}]}"""
        val banner = json.decodeFromString(BannerDto.serializer())!!.mapEntity(BannerMappers.bannerMapper, reporter)!!

        // Four elements go in and three come out: the one whose imageUrl is null is dropped.
        assertEquals(3, banner.elements.size)
        val deeplink = banner.elements[0].deeplinkUri!!
        assertEquals(DeeplinkUri.SCHEME, deeplink.toAndroidUri().scheme)
        assertEquals("bets", deeplink.host)
        assertEquals(listOf("league"), deeplink.pathSegments)
        assertEquals(setOf("leagueIds", "sportId"), deeplink.queryParameterNames)
        assertEquals("12,13", deeplink.getQueryParameter("leagueIds"))
        // other schemes, the scheme's case included, are no deep link; the target URL is used instead
        assertNull(banner.elements[1].deeplinkUri)
        assertNull(banner.elements[2].deeplinkUri)
        assertEquals("/promotions/spring", banner.elements[1].targetUrl)
        // single() also demands that this dropped element is the only failure reported.
        assertTrue((failures.single() as MappingFailure.InvalidDtoFailure).reason.contains("imageUrl"))

        // it travels in intents as a parcel
        val parcel = Parcel.obtain()
        deeplink.writeToParcel(parcel, 0)
        // The write leaves the position at the end, so it is rewound before reading back.
        parcel.setDataPosition(0)
        assertEquals(deeplink, DeeplinkUri.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }

    @Test(expected = SerializationException::class)
    fun aForeignSchemeIsNoDeeplink() {
        Json.decodeFromString(DeeplinkUri.serializer(), "\"https://www.example/bets\"")
    }
}
