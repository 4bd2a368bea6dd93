package app.util

import android.net.Uri
import app.util.HttpUrl
import app.util.HttpUrl.Companion.toHttpUrl
import app.util.HttpUrl.Companion.toHttpUrlOrNull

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

fun HttpUrl.toUri(): Uri = Uri.parse(toString())

fun Uri.toHttpUrl(): HttpUrl {
    return toString().toHttpUrl()
}
