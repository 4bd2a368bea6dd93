/*
 * Wraps text in double quotes with escaping, and removes literal backslash-r and backslash-n
 * sequences.
 */
package app.util

/**
 * Backslashes are doubled first so the backslashes added before quotes are not doubled again; for
 * example, a"b becomes "a\"b".
 */
fun String.escapeQuoted() =
    "\"" + this
        .replace(oldValue = "\\", newValue = "\\\\")
        .replace(oldValue = "\"", newValue = "\\\"")
        .plus("\"")

/**
 * Removes the two-character texts \r and \n, not real line-break characters.
 */
fun String.stripEscapedNewlines() =
    this.replace(oldValue = "\\r", newValue = "")
        .replace(oldValue = "\\n", newValue = "")
