/*
 * Composes whatever contentState currently holds under a modifier chain and MaxSizeMeasurePolicy.
 * The chain joins a semantics block with a CanCalculatePositionHandler bound to state, plus 1f or
 * 0f chosen by state.canCalculatePosition. The semantics block and the measure policy are created
 * only when composer.g() returns Composer.Empty. The handler is created again whenever
 * composer.l(state) returns true.
 */
package ui.layout

import androidx.compose.runtime.Composer
import f1.u4_2
import f1.y1_2
import r2.q1_2
import r2.z0_2
import app.compose.letters.*

class PositionedLayoutContent(
    @JvmField val state: PositionedLayoutState,
    @JvmField val contentState: y1_2<*>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // The second argument is false only when the low two bits of flags are exactly 2; for
        // example, flags 6 gives 6 and 3 = 2.
        if (composer.B(flags and 1, flags and 3 != 2)) {
            var semanticsBlock = composer.g()
            if (semanticsBlock == Composer.Empty) {
                semanticsBlock = PositionedLayoutSemantics
                composer.D(semanticsBlock)
            }
            val semanticsModifier = b3.v_2.a(t1.j_2.a_2.b, false, semanticsBlock as Function1<Any?, Unit>)
            val onSizeChanged = composer.l(state)
            var rememberedValue = composer.g()
            // A new handler is built whenever l(state) is true or nothing is cached yet, so the
            // handler stays bound to the current state.
            if (onSizeChanged || rememberedValue == Composer.Empty) {
                rememberedValue = CanCalculatePositionHandler(state)
                composer.D(rememberedValue)
            }
            // Content stays invisible until its position can be calculated
            val modifierCache = x1.a_2.a(
                q1_2.a(semanticsModifier, rememberedValue as Function1<Any?, Unit>),
                if (state.canCalculatePosition) 1f else 0f
            )
            val layoutLocal = PositionedLayoutLocals.local
            // contentState.value is read on every call, so the content that runs is whatever it
            // holds at that moment.
            val content = contentState.value as Function2<Composer, Int, Unit>
            var measurePolicy = composer.g()
            if (measurePolicy == Composer.Empty) {
                measurePolicy = MaxSizeMeasurePolicy
                composer.D(measurePolicy)
            }
            val policy = measurePolicy as z0_2
            val compositeKeyHash = composer.x().hashCode()
            val localMap = composer.z()
            val materializedModifier = t1.i_2.c(composer, modifierCache)
            val constructor = t2.g_2.a_2.b_4
            if (composer.u() == null) {
                f1.j_2.b()
            }
            composer.s()
            if (composer.m()) {
                composer.v(constructor)
            } else {
                composer.A()
            }
            u4_2.c(composer, policy, t2.g_2.a_2.f_4)
            u4_2.c(composer, localMap, t2.g_2.a_2.e_4)
            u4_2.a(composer, compositeKeyHash, t2.g_2.a_2.g)
            u4_2.b(composer, t2.g_2.a_2.h)
            u4_2.c(composer, materializedModifier, t2.g_2.a_2.d_4)
            // Content runs with flags 0, after the five u4_2 calls and before composer.I().
            content.invoke(composer, 0)
            composer.I()
        } else {
            composer.w()
        }
    }
}
