/*
 * Builds readable owner descriptions for the lock's error messages, and capitalizeFirst uppercases
 * the leading character.
 */
package app.overlaylock

import app.util.escapeQuoted

internal fun String.capitalizeFirst(): String =
    replaceFirstChar { lowercase ->
        val uppercase = lowercase.uppercase()

        when {
            // Multi-letter uppercase forms keep only their first letter uppercase, so 'ß' becomes
            // "Ss".
            uppercase.length > 1 -> when (lowercase) {
                'ŉ' -> uppercase
                else -> "${uppercase[0]}${uppercase.substring(1).lowercase()}"
            }

            else -> lowercase.titlecaseChar().toString()
        }
    }


internal fun OverlayLockOwner.describe(): String = if (name.isNotEmpty()) {
    "the owner ${name.escapeQuoted()} (ID: $id)"
} else {
    "an unnamed owner (ID: $id)"
}
