/*
 * Combines IntentFlag values into an EnumSetDefaults and turns that value into the bitmask an
 * Android Intent expects. union merges two flags, and applyFlags ORs together each flag's Intent
 * constant.
 */
package app.util

import android.content.Intent
import java.util.EnumSet

fun IntentFlag.toEnumSet(): EnumSet<IntentFlag> =
    EnumSet.of(this)

infix fun IntentFlag.union(other: IntentFlag): EnumSetDefaults {
    val combinedFlags = EnumSet.copyOf(this.toEnumSet()).also {
        it.addAll(other.toEnumSet())
    }
    // Passing the same flag twice collapses to a one-element set, so the bare flag is returned
    // instead of a FlagSet.
    return combinedFlags.singleOrNull() ?: run {
        require(combinedFlags.size != 1)
        FlagSet(combinedFlags)
    }
}

fun Intent.applyFlags(flags: EnumSetDefaults) {
    // setFlags replaces any flags already on the intent rather than adding to them; an empty
    // FlagSet sets 0.
    when (flags) {
        is IntentFlag -> flags.toFlagValue()
        is FlagSet -> flags.flags.fold(0) { acc, flag -> acc or flag.toFlagValue() }
    }.also(::setFlags)
}

fun IntentFlag.toFlagValue(): Int =
    when (this) {
        IntentFlag.ActivitySingleTop -> Intent.FLAG_ACTIVITY_SINGLE_TOP
        IntentFlag.ActivityNewTask -> Intent.FLAG_ACTIVITY_NEW_TASK
        IntentFlag.ActivityClearTop -> Intent.FLAG_ACTIVITY_CLEAR_TOP
        IntentFlag.ActivityClearTask -> Intent.FLAG_ACTIVITY_CLEAR_TASK
        IntentFlag.GrantReadUriPermission -> Intent.FLAG_GRANT_READ_URI_PERMISSION
    }
