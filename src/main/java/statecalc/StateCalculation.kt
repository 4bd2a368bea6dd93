package statecalc

import androidx.compose.runtime.State

/** The primary header's extent ([kind] 1): its measured size, 0 while it has none. */
class StateCalculation(private val kind: Int, private val size: State<Int?>) : () -> Int {
    override fun invoke(): Int = size.value ?: 0
}
