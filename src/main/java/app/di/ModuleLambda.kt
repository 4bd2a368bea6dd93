/*
 * Serves three two-argument jobs chosen by kind. Kind 0 builds a BiometricAuthSettingsViewModel
 * with a SessionModel taken from the scope. Kind 1 maps a list item by item into a new list. Any
 * other kind passes bit tests of changed to the composer.
 */
package app.di

import app.contract.SessionModel
import app.viewmodels.BiometricAuthSettingsViewModel
import app.compose.letters.*

class ModuleLambda(private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = p0 as ns.a_2
                val params = p1 as js.a_2
                BiometricAuthSettingsViewModel(
                    sessionModel = scope.a(SessionModel::class, null) as SessionModel
                )
            }
            1 -> {
                val saverScope = p0 as q1.x_2
                val items = p1 as List<e3.c_2.c_3>
                // The list is presized to the input length. The index loop keeps input order, and
                // an empty input gives an empty list.
                val result = ArrayList<Any?>(items.size)
                var i = 0
                val size = items.size
                while (i < size) {
                    result.add(e3.h1_2.a(items[i], e3.h1_2.c, saverScope))
                    i++
                }
                result
            }
            else -> {
                val composer = p0 as androidx.compose.runtime.a_2
                val changed = p1 as Int
                // changed and 1 keeps only the low bit, and (changed and 3) != 2 is false only
                // when the two low bits are exactly binary 10. For example, changed 6 gives 0 and
                // false.
                if (!composer.B(changed and 1, (changed and 3) != 2)) {
                    composer.w()
                }
                Unit
            }
        }
    }
}
