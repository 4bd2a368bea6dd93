package app.mapping

import app.mapping2.Mapper
import app.mapping2.MappingContext
import app.eldania.BaseUrl
import app.util.escapeQuoted

internal class UrlMapper : Mapper {
    override fun map(context: MappingContext, value: Any?): Any? {
        val string = value as String
        // fail stops here, so blank strings never reach the parser.
        if (string.isBlank()) {
            context.fail("The string is " + if (string.isEmpty()) "empty" else "blank")
        }

        // An unparsable string yields null and is reported below
        val url = try {
            BaseUrl.Builder().parse(null, string).build()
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
