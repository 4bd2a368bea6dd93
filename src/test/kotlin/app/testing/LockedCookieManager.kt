package app.testing

import android.webkit.CookieManager
import android.webkit.RoboCookieManager
import android.webkit.ValueCallback
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter

/**
 * The host's cookie manager keeps its cookies in a plain list, while the app's cookie jar sets them from OkHttp's
 * threads and the web views read them on the main thread (a device's CookieManager is thread-safe): a lost
 * ConcurrentModificationException there dropped answers at random. This one takes a lock around each call.
 */
class LockedCookieManager : RoboCookieManager() {
    @Synchronized override fun setCookie(url: String?, value: String?) = super.setCookie(url, value)
    @Synchronized override fun setCookie(url: String?, value: String?, callback: ValueCallback<Boolean>?) = super.setCookie(url, value, callback)
    @Synchronized override fun getCookie(url: String?): String? = super.getCookie(url)
    @Synchronized override fun getCookie(url: String?, privateBrowsing: Boolean): String? = super.getCookie(url, privateBrowsing)
    @Synchronized override fun removeAllCookies(callback: ValueCallback<Boolean>?) = super.removeAllCookies(callback)
    @Synchronized override fun removeSessionCookies(callback: ValueCallback<Boolean>?) = super.removeSessionCookies(callback)
    @Synchronized override fun removeAllCookie() = super.removeAllCookie()
    @Synchronized override fun removeExpiredCookie() = super.removeExpiredCookie()
    @Synchronized override fun removeSessionCookie() = super.removeSessionCookie()
    @Synchronized override fun hasCookies(): Boolean = super.hasCookies()
}

/** Hands out one [LockedCookieManager] a test (robolectric.properties names this shadow). */
@Implements(CookieManager::class)
class LockedCookieManagerShadow {
    companion object {
        private var instance: CookieManager? = null

        @JvmStatic @Implementation @Synchronized
        fun getInstance(): CookieManager = instance ?: LockedCookieManager().also { instance = it }

        @JvmStatic @Resetter @Synchronized
        fun reset() { instance = null }
    }
}
