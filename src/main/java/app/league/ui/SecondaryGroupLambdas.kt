/*
 * Keeps one shared header lambda for sections that need a header slot but draw nothing.
 * EmptyGroupHeader only performs the composer.B check and calls composer.w() when that check
 * fails.
 */
package app.league.ui

import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope
import n1.h_2
import app.compose.letters.*
import androidx.compose.runtime.internal.ComposableLambda

internal object SecondaryGroupLambdas {
    /**
     * Created once with the object, so every odds boosts section gets this same instance.
     */
    val secondaryGroupLambda = h_2(false, -862834597, EmptyGroupHeader())
}

internal class EmptyGroupHeader : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(secondaryGroup: LazyItemScope, composer: Composer, changed: Int) {
        if (!composer.B(changed and 1, (changed and 17) != 16)) {
            composer.w()
            return
        }
    }
}
