/*
 * Stores Dp values in a wrapped MutableFloatState and converts on every read and write, and the
 * destructured setter writes to the same float state.
 */
package app.util

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp

/**
 * Class that implements [MutableState] of [Dp] on top of a [MutableFloatState].
 */
@JvmInline
value class MutableDpStateImpl(private val mutableFloatState: MutableFloatState) : MutableState<Dp> {

    override var value: Dp
        get() = Dp(mutableFloatState.floatValue)
        set(value) {
            mutableFloatState.floatValue = value.value
        }

    override operator fun component1(): Dp = Dp(mutableFloatState.floatValue)

    /**
     * Each call returns a new lambda bound to the same float state.
     */
    override operator fun component2(): (Dp) -> Unit = {
        mutableFloatState.floatValue = it.value
    }
}
