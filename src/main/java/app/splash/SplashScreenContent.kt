/*
 * Content of the splash scaffold. It receives the scaffold's padding, folds the splash background,
 * that padding and windowInsets into a modifier, and sets up a constraint layout whose objects are
 * reused from composer.g() unless it returns the empty marker. It keeps one measurer, one layout
 * scope, one constraint set built from that scope, and two states. ConstraintInvalidation toggles
 * remeasureRequested, SplashConstraintContent writes remeasureTrigger, and ConstraintMeasurePolicy
 * reads both. The measure policy, its placement step and the semantics lambda all share the same
 * measurer.
 */
package app.splash

import a2.h2_2
import app.main2.Observer as ActivityInteractor
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.WindowInsets
import e0.i4_2
import e0.o3_2
import e0.t2_2
import androidx.compose.foundation.layout.PaddingValues
import f1.b2_2
import androidx.compose.runtime.MutableState
import kotlin.Function3
import r2.k0_2
import r2.z0_2
import app.analytics.ColorPalette
import u2.i2_2
import app.viewmodels.SplashViewModel
import w3.v_2
import app.compose.letters.*
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Density

class SplashScreenContent(
    val windowInsets: WindowInsets,
    val activityInteractor: ActivityInteractor,
    val viewState: SplashViewModel.ViewState,
) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val paddingValues = p1 as PaddingValues
        val composer = p2 as Composer
        var changed = p3 as Int
        // If the caller left bits 2 and 4 clear, the padding is checked here: 4 is added when
        // composer.J reports a change, otherwise 2.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.J(paddingValues)) 4 else 2)
        }

        // (changed and 0x13) equals 18 only when bits 16 and 2 are set and bit 1 is clear. Any
        // other pattern makes the comparison true.
        if (composer.B(changed and 1, (changed and 0x13) != 18)) {
            val modifier = i4_2.d(
                i4_2.a(t2_2.e(y.n_2.b(o3_2.c, ColorPalette.splashBackground, h2_2.a), paddingValues), paddingValues),
                windowInsets,
            )
            composer.K(-1003410150)
            composer.K(212064437)
            composer.C()
            // The measurer is built from the density read on its first pass. Its slot is only
            // refilled when empty, so a later density value does not replace it.
            val density = composer.N(i2_2.h_4) as Density
            var measurerSlot = composer.g()
            val empty = Composer.a_3.a
            if (measurerSlot === empty) {
                measurerSlot = v_2(density)
                composer.D(measurerSlot)
            }
            val measurer = measurerSlot as v_2
            var layoutScopeSlot = composer.g()
            if (layoutScopeSlot === empty) {
                layoutScopeSlot = w3.j_2()
                composer.D(layoutScopeSlot)
            }
            val layoutScope = layoutScopeSlot as w3.j_2
            var remeasureSlot = composer.g()
            if (remeasureSlot === empty) {
                remeasureSlot = androidx.compose.runtime.l_2.g(false)
                composer.D(remeasureSlot)
            }
            val remeasureRequested = remeasureSlot as MutableState<Boolean>
            var constraintSetSlot = composer.g()
            if (constraintSetSlot === empty) {
                // This must come after the layoutScope lookup, because the constraint set is built
                // from that scope.
                constraintSetSlot = w3.m_2(layoutScope)
                composer.D(constraintSetSlot)
            }
            val constraintSet = constraintSetSlot as w3.m_2
            var triggerSlot = composer.g()
            if (triggerSlot === empty) {
                triggerSlot = androidx.compose.runtime.l_2.f(Unit, b2_2.a)
                composer.D(triggerSlot)
            }
            val remeasureTrigger = triggerSlot as MutableState<Unit>
            // Kotlin's or evaluates both sides, so composer.i(257) is called even when composer.l
            // reports that the measurer changed.
            val policyChanged = composer.l(measurer) or composer.i(257)
            var measurePolicy = composer.g()
            if (policyChanged || measurePolicy === empty) {
                measurePolicy = ConstraintMeasurePolicy(remeasureTrigger, measurer, constraintSet, remeasureRequested)
                composer.D(measurePolicy)
            }
            val policy = measurePolicy as z0_2
            var invalidationSlot = composer.g()
            if (invalidationSlot === empty) {
                // This is created once from objects that are themselves created once, so it keeps
                // toggling the same state and marking the same constraint set.
                invalidationSlot = ConstraintInvalidation(remeasureRequested, constraintSet)
                composer.D(invalidationSlot)
            }
            val onHelpersChanged = invalidationSlot as () -> Unit
            val measurerChanged = composer.l(measurer)
            var semanticsSlot = composer.g()
            if (measurerChanged || semanticsSlot === empty) {
                semanticsSlot = SemanticsAndLayerLambda(0, measurer)
                composer.D(semanticsSlot)
            }
            // A new SplashConstraintContent is built on every pass with the current viewState and
            // interactor, unlike the objects reused above. The semantics lambda gets the same
            // measurer as the policy.
            k0_2.a(
                b3.v_2.a(modifier, false, semanticsSlot as (SemanticsPropertyReceiver) -> Unit),
                n1.i_2.b(
                    1200550679,
                    SplashConstraintContent(remeasureTrigger, layoutScope, onHelpersChanged, activityInteractor, viewState),
                    composer,
                ),
                policy,
                composer,
                48,
            )
            composer.C()
        } else {
            composer.w()
        }

        return Unit
    }
}
