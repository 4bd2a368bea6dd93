/*
 * Backs OkHttp's cookie handling with the platform CookieManager singleton, so OkHttp requests and
 * WebView pages share one cookie store. Both clear methods wipe every cookie.
 */
package com.belmenix.app.utils.networking

import android.webkit.CookieManager

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

import timber.log.Timber

/**
 * Implementation of a [CookieJar] that is shared between the [android.webkit.WebView] and the OkHttp client.
 */
class WebViewSharedCookieJar : CookieJar, ClearableCookieJar {

    private val cookieManager = CookieManager.getInstance()

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        Timber.v("loadForRequest: $url")
        val cookieString = cookieManager.getCookie(url.toString())

        return if (!cookieString.isNullOrEmpty()) {
            // getCookie returns text like "a=1; b=2". Each piece is parsed against the request
            // URL, and pieces that fail to parse are dropped.
            cookieString.split(";").map { Cookie.parse(url, it) }
                .filterNotNull()
        } else {
            emptyList()
        }
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val cookieUrl = url.toString()

        for (cookie in cookies) {
            Timber.v("Cookies: saveFromResponse: ($url) ${cookie.name}")

            // Each cookie is stored in Set-Cookie form under the full request URL, so its
            // attributes go to CookieManager along with it.
            cookieManager.setCookie(cookieUrl, cookie.toString())
        }
    }

    override fun clearSession() {
        cookieManager.removeAllCookies(null)
    }

    override fun clear() {
        cookieManager.removeAllCookies(null)
    }
}
