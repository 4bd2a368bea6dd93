/*
 * Parses a string into an OkHttp HttpUrl and fails through the mapping context on blank or
 * unparsable input.
 */
package app.mapping

import app.mapping2.Mapper
import app.mapping2.MappingContext
import okhttp3.HttpUrl
import app.util.escapeQuoted
import okhttp3.HttpUrl.Companion.toHttpUrl

internal class UrlMapper : Mapper<String, HttpUrl> {
    override fun map(context: MappingContext, value: String): HttpUrl {
        val string = value as String
        if (string.isBlank()) {
            // fail ends the mapping, so parsing below only sees non-blank strings. An input of ""
            // reports empty, and "  " reports blank.
            context.fail("The string is " + if (string.isEmpty()) "empty" else "blank")
        }

        // An unparsable string yields null and is reported below
        val url = try {
            string.toHttpUrl()
        } catch (e: IllegalArgumentException) {
            null
        }
        if (url == null) {
            context.fail("The string ${string.escapeQuoted()} is not a valid HTTP URL")
        } else {
            return url
        }
    }
}
