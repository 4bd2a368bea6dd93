/*
 * Wraps several IntentFlag values as one EnumSetDefaults, with equality and hashing based on the
 * contents of the wrapped set.
 */
package app.util

import java.util.EnumSet

class FlagSet(val flags: EnumSet<IntentFlag>) : EnumSetDefaults {
    override fun equals(other: Any?): Boolean =
        other is FlagSet && this.flags == other.flags

    override fun hashCode(): Int =
        this.flags.hashCode()

    /**
     * EnumSet iterates in enum declaration order, so flags print in that order, joined by " | ".
     */
    override fun toString(): String =
        if (this.flags.isEmpty()) "(none)"
        else this.flags.joinToString(separator = " | ")
}
