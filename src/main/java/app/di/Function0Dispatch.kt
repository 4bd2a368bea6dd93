/*
 * Picks by kind what to return: a BetSlipManager obtained via arg, a ScreenSpec wrapping an
 * AppContext, or the FeatureFlagsDataStoreProvider.f result.
 */
package app.di

import app.betslip.BetSlipManager
import app.callbacks.AppContext
import com.braze.storage.FeatureFlagsDataStoreProvider
import m0.ScreenSpec
import app.compose.letters.*

class Function0Dispatch(private val kind: Int, private val arg: Any?) : Function0<Any?> {
    override fun invoke(): Any? {
        // A kind outside 0 and 1 falls to else, which requires arg to be a String.
        return when (kind) {
            0 -> (arg as ns.a_2).a(BetSlipManager::class, null) as BetSlipManager
            1 -> ScreenSpec(arg as AppContext)
            else -> FeatureFlagsDataStoreProvider.f(arg as String)
        }
    }
}
