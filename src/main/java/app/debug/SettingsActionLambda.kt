/*
 * Runs one of three callbacks chosen by actionKind. Kind 0 casts the value to j3.k0_2 and passes
 * it to UrlInputState.setState, and kind 1 calls m(null) on the target. Any other kind calls i()
 * only when the stored j flag was true and value.a() is now false, then stores a() in j.
 */
package app.debug

import app.ui.forms.UrlInputState

class SettingsActionLambda(
    val actionKind: Int,
    val target: Any,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (actionKind) {
            0 -> (target as UrlInputState).setState(value as j3.k0_2)
            1 -> (target as i6.j1_2).m(null)
            else -> {
                val stateHolder = target as x0.x2_2
                val previousState = stateHolder.j
                val focusState = value as y1.l0_2
                if (!focusState.a() && previousState.value as Boolean) {
                    stateHolder.i()
                }
                previousState.value = focusState.a()
            }
        }
    }
}
