/*
 * Splash screen entry points written directly against the Composer. SplashScreen folds change
 * checks on its arguments into a dirty mask and keeps a SnackbarHostState and a SplashScreenEffect
 * through composer.g and composer.D. It passes sideEffect and that effect to y0_2.d, runs
 * BiometricHandlerEffect, and then calls SplashScreenScaffold with bits shifted into the
 * scaffold's positions. SplashScreenScaffold hands the snackbar host lambda and
 * SplashScreenContent to se_2.a. Both functions end by giving the scope returned by composer.Y()
 * an invoker that holds their arguments.
 */
@file:JvmName("SplashScreenKt")

package app.splash

import app.main2.Observer as ActivityInteractor
import android.content.Context
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.material3.SnackbarHostState
import app.compose.content.se_2
import biometry.BiometricHandlerEffect
import biometric.ActionSource as BiometricHandlerResult
import androidx.compose.foundation.layout.WindowInsets
import e0.g4_2
import f1.y0_2
import kotlinx.coroutines.CoroutineScope
import u2.q0_2
import app.viewmodels.SplashViewModel
import java.util.WeakHashMap
import app.compose.letters.*
import androidx.compose.ui.Modifier

@Suppress("UNCHECKED_CAST")
fun SplashScreen(
    state: SplashViewModel.State,
    onViewEvent: (SplashViewModel.SplashEvent) -> Unit,
    handlerResult: BiometricHandlerResult,
    activityInteractor: ActivityInteractor,
    displayBiometricErrorMessage: (CharSequence) -> Unit,
    modifier: Modifier?,
    windowInsets: WindowInsets?,
    composer: Composer?,
    changed: Int,
) {
    val restartComposer = composer!!.q(-961142718)
    // Each argument adds one of two bits depending on its check. If every check reports no change,
    // changed gains 2, 16, 128, 1024 and 8192, and 0x80000 is always added.
    val dirty = changed or
        (if (restartComposer.J(state)) 4 else 2) or
        (if (restartComposer.l(onViewEvent)) 32 else 16) or
        (if (restartComposer.J(handlerResult)) 256 else 128) or
        (if (restartComposer.J(activityInteractor)) 2048 else 1024) or
        (if (restartComposer.l(displayBiometricErrorMessage)) 16384 else 8192) or
        0x80000
    // None of the bits added above is 0x10000, so the comparison below can be false only when
    // changed itself carries 0x10000. The else path keeps windowInsets as given.
    val insets: WindowInsets?
    if (restartComposer.B(dirty and 1, (0x92493 and dirty) != 599186)) {
        restartComposer.x0()
        val flags: Int
        // When bit 1 of changed is set and composer.e0() is false, the caller's windowInsets is
        // kept and must be non-null for insets!! below. Otherwise it is replaced by
        // g4_2.a_2.c(restartComposer).l, whatever was passed.
        if ((changed and 1) != 0 && !restartComposer.e0()) {
            restartComposer.w()
            // 0x380000 includes 0x80000, so this clears the bit that is always added to dirty.
            flags = dirty and 0x380000.inv()
            insets = windowInsets
        } else {
            val insetsHolders: WeakHashMap<View, g4_2> = g4_2.w
            val safeInsets = g4_2.a_2.c(restartComposer).l
            flags = dirty and 0x380000.inv()
            insets = safeInsets
        }
        restartComposer.X()
        var hostStateSlot = restartComposer.g()
        val empty = Composer.a_3.a
        if (hostStateSlot === empty) {
            hostStateSlot = SnackbarHostState()
            restartComposer.D(hostStateSlot)
        }
        val snackBarHostState = hostStateSlot as SnackbarHostState
        val sideEffect = state.sideEffect
        val context = restartComposer.N(q0_2.b_4) as Context
        // Each mask isolates one argument's bit: 0x70 for onViewEvent (32), 0x380 for
        // handlerResult (256), 0x1c00 for activityInteractor (2048) and 0xe000 for the error
        // callback (16384). Together with J on sideEffect and l on context, any hit rebuilds the
        // effect, and Kotlin's or runs every check.
        val effectChanged = ((flags and 0x70) == 32) or
            (restartComposer.J(sideEffect) or ((flags and 0x1c00) == 2048)) or
            restartComposer.l(context) or
            ((flags and 0x380) == 256) or
            ((0xe000 and flags) == 16384)
        var effect = restartComposer.g()
        if (effectChanged || effect === empty) {
            val newEffect = SplashScreenEffect(
                sideEffect, activityInteractor, onViewEvent, snackBarHostState, context, handlerResult,
                displayBiometricErrorMessage,
            )
            restartComposer.D(newEffect)
            effect = newEffect
        }
        y0_2.d(restartComposer, sideEffect, effect as suspend CoroutineScope.() -> Unit)
        // (flags shr 6) and 0xe moves handlerResult's bit down, so 256 becomes 4 and 128 becomes
        // 2.
        BiometricHandlerEffect(handlerResult, restartComposer, (flags shr 6) and 0xe)
        // (flags shr 3) and 0x380 moves activityInteractor's 2048 or 1024 to 256 or 128, where the
        // scaffold reads it. 0x6030 fills the snackbar and modifier positions, so the scaffold
        // skips its own checks for those two.
        SplashScreenScaffold(
            state.viewState, snackBarHostState, activityInteractor, insets!!, modifier, restartComposer,
            ((flags shr 3) and 0x380) or 0x6030,
        )
    } else {
        restartComposer.w()
        insets = windowInsets
    }
    val scope = restartComposer.Y()
    if (scope != null) {
        // The invoker gets insets rather than the raw windowInsets, together with the original
        // changed.
        scope.d = CardInvoker(
            state, onViewEvent, handlerResult, activityInteractor, displayBiometricErrorMessage, modifier, insets,
            changed,
        )
    }
}

fun SplashScreenScaffold(
    viewState: SplashViewModel.ViewState,
    snackBarHostState: SnackbarHostState,
    activityInteractor: ActivityInteractor,
    windowInsets: WindowInsets,
    modifier: Modifier?,
    composer: Composer?,
    changed: Int,
) {
    val restartComposer = composer!!.q(-1550218570)
    // Each position the caller left at zero is filled from this function's own check: 4/2, 32/16,
    // 256/128, 2048/1024 and 16384/8192, in argument order.
    var dirty = if ((changed and 6) == 0) {
        (if (restartComposer.J(viewState)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (restartComposer.J(snackBarHostState)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        // Bit 0x200 selects composer.l instead of composer.J for the interactor.
        val interactorChanged = if ((changed and 0x200) == 0) {
            restartComposer.J(activityInteractor)
        } else {
            restartComposer.l(activityInteractor)
        }
        dirty = dirty or (if (interactorChanged) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (restartComposer.J(windowInsets)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (restartComposer.J(modifier)) 16384 else 8192)
    }
    // (dirty and 0x2493) equals 9362 only when bit 1 is clear and every argument carries its lower
    // bit (2, 16, 128, 1024, 8192).
    if (restartComposer.B(dirty and 1, (dirty and 0x2493) != 9362)) {
        // (dirty shr 12) and 0xe moves the modifier's 16384 or 8192 to 4 or 2 for se_2.a.
        se_2.a(
            modifier, null, null,
            n1.i_2.b(-1755826564, SnackbarHostLambda(0, snackBarHostState), restartComposer),
            null, 0, 0L, 0L, null,
            n1.i_2.b(-1275797051, SplashScreenContent(windowInsets, activityInteractor, viewState), restartComposer),
            restartComposer, ((dirty shr 12) and 0xe) or 0x30000c00, 502,
        )
    } else {
        restartComposer.w()
    }
    val scope = restartComposer.Y()
    if (scope != null) {
        // PanelInvoker receives the arguments and the original changed, not dirty.
        scope.d = PanelInvoker(
            viewState, snackBarHostState, activityInteractor, windowInsets, modifier, changed,
        )
    }
}
