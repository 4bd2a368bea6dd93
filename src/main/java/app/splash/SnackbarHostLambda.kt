/*
 * The kind field selects one of two lambdas. Kind 0 is composable content: it calls cg_2.b with
 * the SnackbarHostState when composer.B returns true, and otherwise calls composer.w. Any other
 * kind checks one hint against a prepend holder and an append holder through n_2.a.
 */
package app.splash

import androidx.compose.runtime.Composer
import app.compose.content.cg_2
import androidx.compose.material3.SnackbarHostState
import i6.n_2
import androidx.paging.LoadType
import kotlin.Any
import app.compose.letters.*

class SnackbarHostLambda(
    val kind: Int,
    val target: Any?,
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val snackBarHostState = target as SnackbarHostState
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.B(changed and 1, (changed and 3) != 2)) {
                    cg_2.b(snackBarHostState, null, null, composer, 0, 6)
                } else {
                    composer.w()
                }
            }

            else -> {
                val hint = target as Any
                val prependHint = p1 as i6.m_2.a_2
                val appendHint = p2 as i6.m_2.a_2
                // The two checks are independent, so one hint can replace both holders. Each
                // holder's a is set before its b.i receives the same hint.
                if (n_2.a(hint, prependHint.a, LoadType.PREPEND)) {
                    prependHint.a = hint
                    prependHint.b.i(hint)
                }
                if (n_2.a(hint, appendHint.a, LoadType.APPEND)) {
                    appendHint.a = hint
                    appendHint.b.i(hint)
                }
            }
        }
    }
}
