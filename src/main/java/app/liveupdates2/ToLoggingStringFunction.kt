/*
 * Renders values for log lines, escaping strings through escapeQuoted.
 */
package app.liveupdates2

import app.util.escapeQuoted

internal val ToLoggingStringFunction = { value: Any? ->
    when (value) {
        is String -> value.escapeQuoted()
        else -> value.toString()
    }
}
