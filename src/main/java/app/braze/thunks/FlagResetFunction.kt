/*
 * Zero-argument thunk: kind 0 forwards arg to a static call and returns its result, and any other
 * kind treats arg as a Boolean state holder, sets it to false and returns Unit.
 */
package app.braze.thunks

import f1.y1_2

class FlagResetFunction(
    private val kind: Int,
    private val arg: Any?,
) :
    () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> com.braze.managers.o_2.a(this.arg as kotlin.jvm.internal.k0_2)
            else -> {
                val booleanState =
                    this.arg as y1_2<Boolean>
                booleanState.value = false
                Unit
            }
        }
    }
}
