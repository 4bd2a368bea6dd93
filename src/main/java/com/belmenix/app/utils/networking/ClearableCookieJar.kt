package com.belmenix.app.utils.networking

/**
 * A [okhttp3.CookieJar] that needs to support [clear] custom logic.
 */
interface ClearableCookieJar {

    /**
     * WebViewSharedCookieJar removes all cookies for both clearSession and clear.
     */
    fun clearSession()

    fun clear()
}
