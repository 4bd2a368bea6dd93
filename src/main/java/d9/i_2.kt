@file:Suppress("ClassName")

package d9

import androidx.compose.runtime.State

/**
 * The web view screen's derived toolbar state: the value of the back stack's toolbar state, read
 * each time the derived state is computed. [kind] is the case the compiled code selects (2).
 */
class i_2(val kind: Int, val state: State<*>) : () -> Any? {
    override fun invoke(): Any? = state.value
}
