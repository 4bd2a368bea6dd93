/*
 * Each call flips visibleState's boolean, then sets d on the m_2 to true.
 */
package app.settings.sections

import androidx.compose.runtime.MutableState
import w3.m_2

class ToggleAction(
    private val visibleState: MutableState<Boolean>,
    private val dirty: m_2,
) : () -> Unit {
    override fun invoke() {
        visibleState.value = !visibleState.value
        dirty.d = true
    }
}
