/*
 * Composes the bets overview screen. It reads each field of BetsOverviewScreenState, builds seven
 * callbacks that each wrap onEvent, and keeps them in the composer's remembered slots. It then
 * hands the state, the callbacks, the insets and a modifier to BetsFilterScaffold. When composer.B
 * returns false, skipToGroupEnd skips the whole group instead.
 */
package app.bets.list

import app.ui.ToggleOrEvent
import androidx.compose.runtime.Composer
import e0.e4_2
import e0.o3_2
import app.compose.letters.*

class BetsOverviewScreenContent(
    val state: BetsOverviewScreenState<*>,
    val onEvent: (Any?) -> Unit,
    val insets: e4_2
) : (e0.p_2, Composer, Int) -> Unit {

    // Remembered values come back as Any?, and they are cast to function types when passed to the
    // scaffold.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiverScope: e0.p_2, composer: Composer, flags: Int) {

        if (composer.B(flags and 1, flags and 0x11 != 0x10)) {
            val modifier = o3_2.c
            val state = this.state
            val selectedFilterType = state.selectedFilterType
            val groupedBets = state.groupedBets
            val betsPaginationState = state.betsPaginationState
            val accountOddsFormat = state.accountOddsFormat
            val accountCurrency = state.accountCurrency
            val onEvent = this.onEvent

            // Each callback is remembered and recreated only when onEvent changes
            val changed0 = composer.J(onEvent)
            // rememberedValue reads slots by position. The seven blocks must therefore keep this
            // order and count, or a callback would pick up another block's slot.
            var callback0 = composer.rememberedValue()
            // Composer.Empty means the slot was never written, as on the first composition, so the
            // callback is created there even if onEvent counts as unchanged.
            if (changed0 || callback0 == Composer.Empty) {
                callback0 = OnFilterTypeClick(onEvent)
                composer.updateRememberedValue(callback0)
            }
            val changed1 = composer.J(onEvent)
            var callback1 = composer.rememberedValue()
            if (changed1 || callback1 == Composer.Empty) {
                callback1 = m0.q3_2(3, onEvent)
                composer.updateRememberedValue(callback1)
            }
            val changed2 = composer.J(onEvent)
            var callback2 = composer.rememberedValue()
            if (changed2 || callback2 == Composer.Empty) {
                callback2 = i0.n_2(1, onEvent)
                composer.updateRememberedValue(callback2)
            }
            val changed3 = composer.J(onEvent)
            var callback3 = composer.rememberedValue()
            if (changed3 || callback3 == Composer.Empty) {
                callback3 = OnBetClick(onEvent)
                composer.updateRememberedValue(callback3)
            }
            val changed4 = composer.J(onEvent)
            var callback4 = composer.rememberedValue()
            if (changed4 || callback4 == Composer.Empty) {
                callback4 = ToggleOrEvent(1, onEvent)
                composer.updateRememberedValue(callback4)
            }
            val changed5 = composer.J(onEvent)
            var callback5 = composer.rememberedValue()
            if (changed5 || callback5 == Composer.Empty) {
                callback5 = i0.a0_2(1, onEvent)
                composer.updateRememberedValue(callback5)
            }
            val changed6 = composer.J(onEvent)
            var callback6 = composer.rememberedValue()
            if (changed6 || callback6 == Composer.Empty) {
                callback6 = ca.j_2(3, onEvent)
                composer.updateRememberedValue(callback6)
            }

            // Each cast relies on its slot holding the callback built just above it. The casts
            // must also match the scaffold's parameter order: one-argument handlers, two
            // no-argument actions (callback1 and callback6), and one two-argument handler
            // (callback4).
            BetsFilterScaffold(
                selectedFilterType,
                groupedBets,
                betsPaginationState,
                accountOddsFormat,
                accountCurrency,
                callback0 as (Any?) -> Unit,
                callback1 as () -> Unit,
                callback2 as (Any?) -> Unit,
                callback3 as (Any?) -> Unit,
                callback4 as (Any?, Any?) -> Unit,
                callback5 as (Any?) -> Unit,
                callback6 as () -> Unit,
                insets,
                modifier,
                composer,
                0
            )
        } else composer.skipToGroupEnd()
    }
}
