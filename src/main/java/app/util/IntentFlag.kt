package app.util

import java.util.EnumSet

/** One intent flag; a single flag also stands for the set holding only it. */
enum class IntentFlag : EnumSetDefaults {
    ActivitySingleTop, ActivityNewTask, ActivityClearTop, ActivityClearTask, GrantReadUriPermission
}

fun EnumSet<IntentFlag>.toFlagSet(): EnumSetDefaults = FlagSet(this)
