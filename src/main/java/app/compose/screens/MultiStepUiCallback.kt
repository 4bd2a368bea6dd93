/*
 * A callback with three modes, chosen by mode. Mode 0 only casts the value to a navigation event.
 * Mode 1 sets the semantics flag key to Unit on a constraint set builder. Any other mode reads
 * context, density and personal settings from a local-value scope and builds an edge-glow factory
 * from them.
 */
package app.compose.screens

import android.content.Context
import app.scrollstate.NavigationEvent
import ui.platform.ContextLocal
import ui.platform.DensityLocal
import ui.scroll.EdgeGlowFactory
import ui.scroll.PersonalSettingsKeys
import ui.scroll.PersonalSettingsLocal
import ui.semantics.ConstraintSetBuilder
import ui.semantics.SemanticsKeys
import ui.state.LocalValueScope
import ui.unit.Density

class MultiStepUiCallback(val mode: Int) : Function1<Any, Any?> {
    override fun invoke(value: Any): Any? {
        when (mode) {
            0 -> {
                // The cast still throws if the value is of some other type.
                value as NavigationEvent
                return Unit
            }
            1 -> {
                val scope = value as ConstraintSetBuilder
                scope.set(SemanticsKeys.flag, Unit)
                return Unit
            }
            else -> {
                val scope = value as LocalValueScope
                val context = scope.valueOf(ContextLocal.key) as Context
                val density = scope.valueOf(DensityLocal.key) as Density
                val keys = scope.valueOf(PersonalSettingsLocal.key) as PersonalSettingsKeys?

                return if (keys == null) {
                    null
                } else {
                    EdgeGlowFactory(
                        context,
                        density,
                        keys.color,
                        keys.padding
                    )
                }
            }
        }
    }
}
