/*
 * Keeps all arguments of one BetSlipScreen call in private fields, so the screen's recompose scope
 * can call it again later with only a composer.
 */
package app.betslip.ui

import androidx.compose.runtime.Composer
import app.viewmodels.BetSlipState
import runtime.ChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.WindowInsets

/** Runs BetSlipScreen again with the arguments of its last run. */
internal class BetSlipScreenRestarter(
    private val state: BetSlipState,
    private val modifier: Modifier?,
    private val onBetClick: (Any?) -> Unit,
    private val onNavigation: (Any?) -> Unit,
    private val onClose: (Any?) -> Unit,
    private val insets: WindowInsets?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The passed Int is ignored. Bit 0 is ORed into the stored changed before ChangedFlags.update,
     * and BetSlipScreen takes that bit, when e0() is false, as the signal to keep the stored
     * modifier and insets instead of defaults.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        BetSlipScreen(state, modifier, onBetClick, onNavigation, onClose, insets, composer, ChangedFlags.update(changed or 1))
}
