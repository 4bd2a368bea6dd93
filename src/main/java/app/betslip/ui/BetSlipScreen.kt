/*
 * Compose UI function, called with an explicit Composer and a change mask, that shows the bet
 * slip. It builds a dirty mask from its parameters and picks the passed or default insets and
 * modifier. It keeps a lifecycle callback, a side-effect launcher and an error handler across
 * calls and rebuilds each when its inputs change. It then hands error, loading and
 * BetSlipScreenContent to the base screen. The resolved values are stored in
 * BetSlipScreenRestarter for the next run.
 */
package app.betslip.ui

import androidx.compose.runtime.Composer
import app.scrollstate.LifecycleEffect
import app.ui.BaseScreen
import app.viewmodels.BetSlipState
import app.compose.letters.*
import androidx.compose.ui.Modifier
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.WindowInsets

fun BetSlipScreen(
    state: BetSlipState,
    modifier: Modifier?,
    onBetClick: (Any?) -> Unit,
    onNavigation: (Any?) -> Unit,
    onClose: (Any?) -> Unit,
    insets: WindowInsets?,
    composer: Composer,
    changed: Int
) {
    val restartComposer = composer.q(1500975022)
    // Each checked parameter adds one of two bits; modifier (0x30) and insets (0x10000) are fixed.
    // With changed = 0 and every check false, dirty is 74930, and 74930 & 0x12493 equals 74898, so
    // the second argument below is false. With every check true, dirty is 84276, which gives
    // 65552, so the body runs.
    val dirty = changed or (if (restartComposer.l(state)) 4 else 2) or 0x30 or
        (if (restartComposer.l(onBetClick)) 256 else 128) or
        (if (restartComposer.l(onNavigation)) 2048 else 1024) or
        (if (restartComposer.l(onClose)) 16384 else 8192) or 0x10000
    val resolvedInsets: WindowInsets?
    val resolvedModifier: Modifier?
    if (restartComposer.B(dirty and 1, (0x12493 and dirty) != 74898)) {
        restartComposer.x0()
        val maskedDirty: Int
        // Both branches clear the insets bits (0x70000) from the mask used below.
        if ((changed and 1) != 0 && !restartComposer.e0()) {
            restartComposer.w()
            resolvedInsets = insets
            maskedDirty = dirty and 0x70000.inv()
            resolvedModifier = modifier
        } else {
            // Default values: insets from the current window insets holder and the empty modifier.
            resolvedInsets = e0.g4_2.a_2.c(restartComposer).l
            maskedDirty = dirty and 0x70000.inv()
            resolvedModifier = Modifier.a_2.b
        }
        restartComposer.X()
        // The side-effect launcher calls whatever callback this state holds at the time it runs.
        @Suppress("UNCHECKED_CAST") val messageState = androidx.compose.runtime.l_2.h(onNavigation, restartComposer) as MutableState<(Any?) -> Unit>
        // This is true when the onBetClick bits equal 256, the value set when its check returned
        // true. In that case the back action and the error handler are rebuilt.
        val onBetClickChanged = (maskedDirty and 0x380) == 256
        var backAction = restartComposer.g()
        val empty = Composer.a_3.a
        if (onBetClickChanged || backAction === empty) {
            backAction = b1.w4_2(1, onBetClick)
            restartComposer.D(backAction)
        }
        CompiledScreens.lifecycleEffect(null, null, backAction as Function0<*>, null, null, null, restartComposer, 0, 59)
        val sideEffect = state.sideEffect
        // The launcher is rebuilt when the state or the message holder changes, and it is run
        // keyed on the current sideEffect.
        val effectChanged = restartComposer.l(state) or restartComposer.J(messageState)
        var effect = restartComposer.g()
        if (effectChanged || effect === empty) {
            effect = BetSlipEffect(state, messageState)
            restartComposer.D(effect)
        }
        f1.y0_2.d(restartComposer, sideEffect, effect as Function2<*, *, *>)
        val error = state.error
        val loading = state.webViewState.loading
        var errorHandler = restartComposer.g()
        if (onBetClickChanged || errorHandler === empty) {
            errorHandler = UiErrorLambda(onBetClick)
            restartComposer.D(errorHandler)
        }
        CompiledScreens.baseScreen(
            errorHandler as Function1<*, *>,
            resolvedInsets,
            resolvedModifier,
            error,
            loading,
            n1.i_2.b(
                -585932748,
                BetSlipScreenContent(state, resolvedInsets, onBetClick, onClose),
                restartComposer
            ),
            restartComposer,
            196992,
            0
        )
    } else {
        restartComposer.w()
        resolvedModifier = modifier
        resolvedInsets = insets
    }
    // The restarter gets the resolved modifier and insets together with the original changed mask.
    val scope = restartComposer.Y()
    if (scope != null) {
        scope.d = BetSlipScreenRestarter(
            state,
            resolvedModifier,
            onBetClick,
            onNavigation,
            onClose,
            resolvedInsets,
            changed
        )
    }
}
