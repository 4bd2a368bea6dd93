/*
 * Holds a shared empty IntentFlag set, converted with toFlagSet, for use as a default.
 */
package app.util

import java.util.EnumSet

sealed interface EnumSetDefaults {
	
	companion object DefaultEnumSets {
		val EMPTY_SET = EnumSet.noneOf(IntentFlag::class.java).toFlagSet()
	}
}
