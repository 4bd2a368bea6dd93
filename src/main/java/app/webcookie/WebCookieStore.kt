/*
 * Declares clearing all cookies with a success result, and setting the app's auth cookie.
 */
package app.webcookie

interface WebCookieStore {
  suspend fun clearAllCookies(): Boolean

  fun setAppAuthCookie()
}
