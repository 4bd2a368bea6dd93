/*
 * Holds a fixed Inherit policy and two true flags, and compares and hashes instances by those
 * values.
 */
package app.compose.content

import hashing.HashMixer
import window.WindowPolicy

/**
 * Fixed option set; [flags] is not read and every option keeps its default value.
 */
class InheritedToggleState(flags: Int) {
    @JvmField
    val inheritState: WindowPolicy = WindowPolicy.Inherit

    @JvmField
    val showLabel: Boolean = true

    @JvmField
    val expanded: Boolean = true

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is InheritedToggleState) {
                val otherPolicy = other.inheritState
                // The policy is compared by identity; since every field always holds its default,
                // any two instances are equal.
                if (this.inheritState === otherPolicy && expanded == other.expanded && showLabel == other.showLabel) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val mixed = HashMixer.mix(inheritState.hashCode() * 31, 29791, showLabel)
        // Boolean.hashCode adds 1231 for the always-true expanded flag to the mixed hash of the
        // policy and showLabel.
        return expanded.hashCode() + mixed
    }
}
