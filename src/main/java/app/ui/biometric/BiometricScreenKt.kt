/*
 * Builds the biometric settings screen and its switch as Compose functions that take an explicit
 * Composer and a changed bitmask. BiometricScreen folds a per-argument check into a dirty mask and
 * resolves the window insets. It then runs a side-effect block that hands state.sideEffect to
 * onResult, emits a column node, and wraps BiometricContent in ErrorScaffold with a callback that
 * forwards to onError. BiometricSwitch keeps one stored CoroutineScope and builds a SwitchCallback
 * from it, onSwitchEvent and showBiometricPrompt. Values kept between passes are read with g and
 * compared to Composer.Empty; when they must be made again, the new value is handed to D. Each
 * function ends by registering a lambda that calls it again with changed or 1.
 */
package app.ui.biometric

import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.l_2
import app.betslip.ui.UiErrorLambda
import callbacks.SwitchCallback
import components.ErrorScaffold
import kotlinx.coroutines.CoroutineScope
import effects.SideEffect
import app.error.ui.UiError
import java.util.WeakHashMap
import kotlin.coroutines.EmptyCoroutineContext
import lambda.ComposableLambdaFactory
import layout.Arrangement
import androidx.compose.foundation.layout.WindowInsets
import layout.ColorUtils
import layout.ColumnLayout
import layout.ViewInsets
import material.Switch
import node.ComposeNodes
import runtime.ComposerUpdater
import runtime.EffectRunner
import app.main2.BiometricAvailability
import app.session2.Alignments
import app.session2.ComposeModifiers
import androidx.compose.ui.Modifier
import app.viewmodels.BiometricAuthSettingsViewModel
import app.events.ViewEvent
import app.compose.letters.*

fun BiometricScreen(
    state: BiometricAuthSettingsViewModel.BiometricAuthState,
    showBiometricPrompt: ((Boolean) -> Unit) -> Unit,
    modifier: Modifier?,
    biometricAvailability: BiometricAvailability?,
    onError: ((ViewEvent) -> Unit)?,
    onResult: ((SideEffect) -> Unit)?,
    windowInsets: WindowInsets?,
    composer: Composer?,
    changed: Int
) {
    val restarted = composer!!.q(2095200679)

    // Each tested argument picks one of two values in its own slot: state 4 or 2,
    // showBiometricPrompt 32 or 16, biometricAvailability 2048 or 1024, onError 16384 or 8192,
    // onResult 131072 or 65536, depending on whether l or J returns true. The modifier and
    // windowInsets slots are never tested, and bit 19 (0x80000) is always set. For example, with
    // changed 0 and only onError reporting true, the onError slot reads 16384.
    val dirty: Int =
        changed or
        (if (restarted.l(state)) 4 else 2) or
        (if (restarted.l(showBiometricPrompt)) 32 else 16) or
        (if (restarted.J(biometricAvailability)) 2048 else 1024) or
        (if (restarted.l(onError)) 16384 else 8192) or
        (if (restarted.l(onResult)) 131072 else 65536) or
        0x80000

    val insets: WindowInsets?

    if (restarted.B(dirty and 1, (0x92493 and dirty) != 599186)) {

        // The check above is false only when, inside mask 0x92493 (599187), bit 0 of dirty is
        // clear and every other masked bit is set, which is the pattern 599186; any other mix runs
        // this body.
        restarted.x0()

        // When bit 0 of changed is set and e0 returns false, the caller's windowInsets are kept.
        // On any other pass, including a first call with changed 0, windowInsets is ignored and
        // the view's default insets are used. Both paths clear bits 19 to 21 from dirty into
        // flags.
        val flags: Int
        val resolvedInsets: WindowInsets?

        if ((changed and 1) != 0 && !restarted.e0()) {
            restarted.w()
            flags = dirty and 0x380000.inv()
            resolvedInsets = windowInsets
        } else {
            // Default insets taken from the current view
            val viewMap: WeakHashMap<View, ViewInsets> = ViewInsets.viewMap
            resolvedInsets = ViewInsets.Companion.current(restarted).defaultInsets
            flags = dirty and 0x380000.inv()
        }

        restarted.X()

        val onResultState = l_2.h(onResult, restarted)
        val sideEffect = state.sideEffect
        // Boolean or evaluates both operands, so l(state) and J(onResultState) run on every pass;
        // if either is true the block is rebuilt and stored with D.
        val effectInvalid = restarted.l(state) or restarted.J(onResultState)
        var effect = restarted.g()
        val empty = Composer.Empty

        if (effectInvalid || effect == empty) {
            // The block reads state.sideEffect and onResultState.value when it runs, not the
            // values read above, so the latest side effect goes to whatever callback the state
            // holds then; a null side effect invokes nothing.
            val block: suspend CoroutineScope.() -> Unit = {
                val current = state.sideEffect
                if (current != null) {
                    (onResultState.value as (SideEffect) -> Unit).invoke(current)
                }
            }
            effect = block
            restarted.D(effect)
        }

        EffectRunner.runEffect(restarted, sideEffect, effect as suspend CoroutineScope.() -> Unit)

        // Column layout node filling the available size
        val columnModifier = modifier!!.then(ColorUtils.fillMaxSize)
        // The column starts from the caller's modifier, which must be non-null because of the !!,
        // with fillMaxSize appended; children are arranged top and start-aligned.
        val measurePolicy = ColumnLayout.measurePolicy(Arrangement.top, Alignments.AlignmentCompanion.start, restarted, 0)
        val keyHash = restarted.T.hashCode()
        val localValues = restarted.z()
        val materialized = ComposeModifiers.materialize(restarted, columnModifier)

        val createNode = ComposeNodes.Companion.createNode
        restarted.s()

        // When S is true, v receives createNode; otherwise A is called. The ComposerUpdater calls
        // after this set the measure policy, local values, key hash, init hook and materialized
        // modifier in that order.
        if (restarted.S) {
            restarted.v(createNode)
        } else {
            restarted.A()
        }

        ComposerUpdater.set(restarted, measurePolicy, ComposeNodes.Companion.setMeasurePolicy)
        ComposerUpdater.set(restarted, localValues, ComposeNodes.Companion.setLocalValues)
        ComposerUpdater.setKeyHash(restarted, keyHash, ComposeNodes.Companion.setKeyHash)
        ComposerUpdater.applyInit(restarted, ComposeNodes.Companion.initNode)
        ComposerUpdater.set(restarted, materialized, ComposeNodes.Companion.setModifier)

        // Bits 13 to 15 of flags hold the onError slot. A reading of 16384 means l(onError)
        // returned true, so a new UiErrorLambda is built; with a null onError that lambda does
        // nothing.
        val errorCallbackInvalid = (flags and 0xe000) == 16384
        var errorCallback = restarted.g()
        if (errorCallbackInvalid || errorCallback == empty) {
            errorCallback = UiErrorLambda { onError?.invoke(it as ViewEvent) }
            restarted.D(errorCallback)
        }

        insets = resolvedInsets
        // Null, null and false sit where ProfileSmsVerificationHost passes its modifier, uiError
        // and isLoading. The content is BiometricContent, built from insets,
        // biometricAvailability, onError, state and showBiometricPrompt.
        ErrorScaffold(
            errorCallback as (UiError.Actionable) -> Unit,
            insets,
            null,
            null,
            false,
            ComposableLambdaFactory.create(2106558755, BiometricContent(insets, biometricAvailability, onError, state, showBiometricPrompt), restarted),
            restarted,
            196608,
            28
        )

        restarted.W(true)

    } else {
        // On this path insets keep the caller's windowInsets, so the restart lambda passes them on
        // unchanged.
        restarted.w()
        insets = windowInsets
    }

    val scope = restarted.Y()

    if (scope != null) {
        // Calls BiometricScreen again with the same arguments, the resolved insets in place of
        // windowInsets, and bit 0 of changed set. For example, changed 0 becomes 1, which lets the
        // insets check keep those insets when e0 is false.
        scope.d = { nextComposer: Composer, _: Int ->
            BiometricScreen(state, showBiometricPrompt, modifier, biometricAvailability, onError, onResult, insets, nextComposer, changed or 1)
        }
    }
}

/**
 * Shows a Switch whose change handler is a SwitchCallback built from a stored CoroutineScope,
 * onSwitchEvent and showBiometricPrompt.
 */
fun BiometricSwitch(
    checked: Boolean,
    enabled: Boolean,
    onSwitchEvent: (Boolean) -> Unit,
    showBiometricPrompt: ((Boolean) -> Unit) -> Unit,
    modifier: Modifier?,
    composer: Composer?,
    changed: Int
) {
    val restarted = composer!!.q(-857355828)

    // Slots are as follows: checked 4 or 2 and enabled 32 or 16 from d, onSwitchEvent 256 or 128
    // and showBiometricPrompt 2048 or 1024 from l, and modifier 16384 or 8192 from J.
    val dirty: Int =
        (if (restarted.d(checked)) 4 else 2) or
        changed or
        (if (restarted.d(enabled)) 32 else 16) or
        (if (restarted.l(onSwitchEvent)) 256 else 128) or
        (if (restarted.l(showBiometricPrompt)) 2048 else 1024) or
        (if (restarted.J(modifier)) 16384 else 8192)

    // 0x2493 is 9363 and 9362 drops bit 0, so the second argument is false only when bit 0 is
    // clear and bits 1, 4, 7, 10 and 13 are all set.
    if (restarted.B(dirty and 1, (dirty and 0x2493) != 9362)) {
        // A scope from EffectRunner.createScope is made only when g returns Composer.Empty; later
        // passes reuse the stored one.
        var storedScope = restarted.g()
        val empty = Composer.Empty
        if (storedScope == empty) {
            storedScope = EffectRunner.createScope(EmptyCoroutineContext, restarted)
            restarted.D(storedScope)
        }
        val coroutineScope = storedScope as CoroutineScope

        // Rebuild the callback when the showBiometricPrompt slot (bits 10 to 12) reads 2048, when
        // the onSwitchEvent slot (bits 7 to 9) reads 256, or when l(coroutineScope) is true.
        // Boolean or evaluates all three on every pass.
        val callbackInvalid = ((dirty and 0x1c00) == 2048) or restarted.l(coroutineScope) or ((dirty and 0x380) == 256)
        var onCheckedChange = restarted.g()
        if (callbackInvalid || onCheckedChange == empty) {
            onCheckedChange = SwitchCallback(coroutineScope, onSwitchEvent, showBiometricPrompt)
            restarted.D(onCheckedChange)
        }

        // The flags argument repacks dirty: bits 1 to 3 (checked) stay, the modifier slot moves
        // down six bits into 0x380, and the enabled slot moves up nine bits into 0xe000. For
        // example, enabled reporting 32 becomes 16384, and modifier reporting 16384 becomes 256.
        Switch(
            checked,
            onCheckedChange as (Boolean) -> Unit,
            modifier,
            enabled,
            null,
            restarted,
            (dirty and 0xe) or ((dirty shr 6) and 0x380) or ((dirty shl 9) and 0xe000),
            104
        )
    } else {
        restarted.w()
    }

    val scope = restarted.Y()

    if (scope != null) {
        // Calls BiometricSwitch again with the same arguments and bit 0 of changed set.
        scope.d = { nextComposer: Composer, _: Int ->
            BiometricSwitch(checked, enabled, onSwitchEvent, showBiometricPrompt, modifier, nextComposer, changed or 1)
        }
    }
}
