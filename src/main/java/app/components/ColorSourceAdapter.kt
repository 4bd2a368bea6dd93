/*
 * Adapts a StateValueReference to ColorSource by reading its value as a PackedColor's argb, and
 * compares adapters by that reference.
 */
package app.components

import app.graphics.ColorSource
import app.graphics.PackedColor
import kotlin.jvm.internal.FunctionAdapter

class ColorSourceAdapter(val function: StateValueReference) : ColorSource, FunctionAdapter {

    override fun currentColor(): Long {
        // Throws ClassCastException if the referenced value is not a PackedColor.
        return (function.get() as PackedColor).argb
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Equality rests only on the wrapped reference matching the other side's function delegate,
     * consistent with hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (other is ColorSource && other is FunctionAdapter) {
            val delegate = other.functionDelegate
            return function == delegate
        }
        return false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
