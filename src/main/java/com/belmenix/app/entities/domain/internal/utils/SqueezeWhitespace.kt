/*
 * Scans the text one code point at a time, so surrogate pairs stay whole, and keeps a single flag
 * for whether the previous code point was whitespace.
 */
package com.belmenix.app.entities.domain.internal.utils

// Collapses every run of whitespace code points into a single space.
internal fun String.squeezeWhitespace(): String {
    var is_previous_char_whitespace = false
    return buildString(capacity = length) {
        for (current_code_point in this@squeezeWhitespace.codePoints().iterator()) {
            val is_current_char_whitespace = Character.isWhitespace(current_code_point)
            if (!is_current_char_whitespace) {
                appendCodePoint(current_code_point)
            } else if (!is_previous_char_whitespace) {
                // Only the first whitespace in a run emits a space, so "a \t\n b" becomes "a b".
                append(' ')
            }
            is_previous_char_whitespace = is_current_char_whitespace
        }
    }
}
