/*
 * Decides whether and when to invoke an optional placeholder composable. Nothing is drawn unless
 * visible is true. When it is, ShowAlways invokes the placeholder whenever it is non-null,
 * ShowIfFocus invokes it only while focusedState.value is true, and any other FocusVisibility
 * invokes nothing. A null placeholder never draws, whatever the mode.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.compose.letters.*

class OutlinedFieldContent(
    private val visible: Boolean,
    private val inputState: FocusVisibility,
    private val placeholder: ((Composer, Int) -> Unit)?,
    private val focusedState: State<Boolean>,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // B's second argument is false only when the low two bits of p2 are exactly 2, as for p2 =
        // 2 or 6.
        if (p1.B((p2 and 1),(p2 and 3) != 2).not()) {
            p1.w()
        } else if (visible) {
            p1.K(1555653956)
            val state = inputState
            val content = placeholder
            if (state == FocusVisibility.ShowAlways) {
                p1.K(980790141)
                if (content == null) {
                    p1.K(980790140)
                    p1.C()
                } else {
                    p1.K(1555659045)
                    // The placeholder receives 0 as its changed value in both modes that invoke
                    // it.
                    content.invoke(p1, 0)
                    p1.C()
                }
                p1.C()
            } else if (state == FocusVisibility.ShowIfFocus) {
                p1.K(980922232)
                // Shown only while the field has focus
                if (focusedState.value) {
                    p1.K(1555665349)
                    if (content == null) {
                        p1.K(980985564)
                    } else {
                        p1.K(1555665349)
                        content.invoke(p1, 0)
                    }
                    p1.C()
                } else {
                    p1.K(980993253)
                }
                p1.C()
                p1.C()
            } else {
                p1.K(981068707)
                p1.C()
            }
            p1.C()
        } else {
            p1.K(981126181)
            p1.C()
        }
    }
}
