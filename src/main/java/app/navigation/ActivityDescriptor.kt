/*
 * Pairs an Activity class with the InputAdapter for its input. Equality and hashing use both
 * fields, so two descriptors are equal only when both the class and the adapter match.
 */
package app.navigation

import app.input.InputAdapter
import android.app.Activity

class ActivityDescriptor<I>(
    val activityClass: Class<out Activity>,
    val inputAdapter: InputAdapter<I>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActivityDescriptor<*>) return false
        if (activityClass != other.activityClass) return false
        if (inputAdapter != other.inputAdapter) return false
        return true
    }

    override fun hashCode(): Int {
        var result = activityClass.hashCode()
        result = result * 31 + inputAdapter.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActivityDescriptor(activityClass=$activityClass, inputAdapter=$inputAdapter)"
    }
}
