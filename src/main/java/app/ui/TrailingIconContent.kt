/*
 * Decides whether a trailing icon is composed: nothing when trailingIconExpand is false, the icon
 * under FocusVisibility.ShowAlways, the icon only while the expanded state is true under
 * ShowIfFocus, and nothing for any other visibility. A null icon is never invoked, and every path
 * makes as many composer.K calls as composer.C calls, which any new branch must keep.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import app.compose.letters.*

class TrailingIconContent(
    private val trailingIconExpand: Boolean,
    private val trailingIconVisibility: FocusVisibility,
    private val trailingIcon: ((Composer, Int) -> Unit)?,
    expanded: MutableState<Boolean>
) : (Composer, Int) -> Unit {

    private val expanded: State<Boolean> = expanded

    override fun invoke(composer: Composer, changed: Int) {
        // The test is false only when changed and 3 equals 2.
        if (composer.B(changed and 1, changed and 3 != 2)) {
            if (trailingIconExpand) {
                composer.K(1767589763)
                val visibility = trailingIconVisibility
                val icon = trailingIcon

                if (visibility == FocusVisibility.ShowAlways) {
                    composer.K(-1039141378)
                    if (icon == null) {
                        composer.K(-1039141379)
                        composer.C()
                    } else {
                        composer.K(1767594628)
                        // The icon receives 0 as its flags, not the caller's changed value.
                        icon(composer, 0)
                        composer.C()
                    }
                    composer.C()
                } else if (visibility == FocusVisibility.ShowIfFocus) {
                    composer.K(-1039017471)
                    // The expanded state is read on each pass, so its current value decides
                    // whether the icon appears.
                    if (expanded.value as Boolean) {
                        composer.K(1767600548)
                        if (icon == null) {
                            composer.K(-1038957859)
                        } else {
                            composer.K(1767600548)
                            icon(composer, 0)
                        }
                        composer.C()
                    } else {
                        composer.K(-1038950170)
                    }
                    composer.C()
                    composer.C()
                } else {
                    composer.K(-1038882652)
                    composer.C()
                }
                composer.C()
            } else {
                composer.K(-1038833114)
                composer.C()
            }
        } else {
            composer.w()
        }
    }
}
