/*
 * Backs OkHttp's cookie jar with the WebView CookieManager, so HTTP calls and web pages share one
 * cookie store. Requests read the manager's cookie header for the URL and parse each piece back
 * into OkHttp cookies. Responses write each cookie back as its header string. The store side sets
 * the app auth cookie on the base URL from the main thread, and it clears all cookies by
 * suspending until the manager reports back.
 */
package app.webcookie

import android.os.Handler
import android.os.Looper
import android.webkit.CookieManager
import app.webcookie.AppLogger.Logger
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class WebViewSharedCookieJar(
  private val baseUrl: HttpUrl,
  private val coroutineScope: CoroutineScope
) : CookieJar, WebCookieStore {
  private val cookieManager = CookieManager.getInstance()

  override fun loadForRequest(url: HttpUrl): List<Cookie> {
    val domain = url.toString()

    val cookieString = cookieManager.getCookie(domain)

    Logger.logTree.run {
      tag("WebViewSharedCookieJar")
      // Only cookie names are logged, not their values.
      log("loadForRequest: $url cookieNames: ${cookieString?.split(";")?.map { it.substringBefore('=').trim() }}")
    }

    val cookieStrings = cookieString?.split(";") ?: emptyList()
    return cookieStrings.mapNotNull {
      // Pieces that Cookie.parse rejects come back as null and are dropped.
      Cookie.parse(url, it)
    }
  }

  override fun saveFromResponse(
    url: HttpUrl,
    cookies: List<Cookie>
  ) {
    val domain = url.toString()

    cookies.forEach {
      Logger.logTree.run {
        tag("WebViewSharedCookieJar")
        log("Cookies: saveFromResponse: ($url) ${it.name}")
      }
      cookieManager.setCookie(domain, it.toString())
    }
  }

  override fun setAppAuthCookie() {
    val action: () -> Unit = {
      coroutineScope.launch {
        cookieManager.setCookie(baseUrl.toString(), "app-auth=APP_AUTH_TOKEN; Path=/; Secure; HttpOnly")
        cookieManager.flush()
      }
    }
    // Runs right away on the main thread, otherwise posts to it.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      action()
      return
    }
    Handler(Looper.getMainLooper()).post { action() }
  }

  override suspend fun clearAllCookies(): Boolean {
    return suspendCoroutine { continuation ->
      cookieManager.removeAllCookies(BooleanResultCallback(continuation))
    }
  }
}
