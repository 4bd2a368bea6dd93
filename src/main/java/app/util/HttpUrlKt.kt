package app.util

import android.net.Uri
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

fun HttpUrl.resolveUrl(relativeUrl: String): HttpUrl {
    // An absolute URL replaces the base entirely.
    val resolved = relativeUrl.toHttpUrlOrNull()
    if (resolved != null) {
        return resolved
    }

    // Joins with exactly one slash: base .../x/ plus /y gives .../x/y.
    val fallbackPath = "${toString().trimEnd('/')}/${relativeUrl.trimStart('/')}"
    return fallbackPath.toHttpUrl()
}

/** The compiled form of the extension above, as its Kotlin and Java callers name it. */
@JvmName("resolveUrlOf")
fun resolveUrl(baseUrl: HttpUrl, relativeUrl: String): HttpUrl = baseUrl.resolveUrl(relativeUrl)

fun HttpUrl.toUri(): Uri = Uri.parse(toString())

/** The Android form of [url]; HttpUrl's own toUri() member gives a java.net.URI instead. */
fun asAndroidUri(url: HttpUrl): Uri = Uri.parse(url.toString())

fun Uri.toHttpUrl(): HttpUrl {
    return toString().toHttpUrl()
}
