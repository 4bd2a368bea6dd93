package app.settings.sections

import f1.y1_2
import w3.m_2

class ToggleAction(
    private val visibleState: y1_2<Boolean>,
    private val dirty: m_2,
) : () -> Unit {
    override fun invoke() {
        visibleState.value = !visibleState.value
        // dirty.d is set after every flip, whichever way the flag moved.
        dirty.d = true
    }
}
