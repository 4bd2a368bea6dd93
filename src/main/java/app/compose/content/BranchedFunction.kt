/*
 * Packs five lambdas into one Function1 chosen by kind, and each branch casts receiver and event
 * to the types it expects, so a wrong pairing fails with ClassCastException. Kinds 0 to 3 have
 * their own branches, and any other value takes the odds-format branch.
 */
package app.compose.content

import app.compose.animation.FloatProvider
import app.compose.effects.NavSpecHolder
import app.compose.graphics.LayerScope
import app.navigation.NavControllerStore
import app.navigation.graph.RouteDestination
import app.navigation.specs.NavSpecHolderResult
import app.navigation.specs.NavSpecs
import app.events.PersonalSettingsEvent
import com.braze.BrazeUser
import com.braze.enums.Gender
import com.braze.ui.UserJavascriptInterfaceBase
import com.belmenix.app.entities.domain.OddsFormatWithName

class BranchedFunction(
    val kind: Int,
    val receiver: Any,
) : Function1<Any?, Any?> {
    override fun invoke(event: Any?): Any? {
        when (kind) {
            0 -> {
                with(receiver as FloatProvider) {
                    val drawScopeEvent = event as LayerScope
                    val sweepAngle = (value as Number).toFloat()
                    val arcWidth = ArcMath.arcWidth(drawScopeEvent, sweepAngle)
                    val arcHeight = ArcMath.arcHeight(drawScopeEvent, sweepAngle)
                    // A zero height falls back to 1.0 to avoid dividing by zero; width 40 and
                    // height 20 give a scale of 2.0.
                    val aspectRatio = if (arcHeight == 0.0f) 1.0f else (arcWidth / arcHeight)

                    drawScopeEvent.setScale(aspectRatio)
                    drawScopeEvent.setTransformOrigin(ArcMath.LayerOrigin)
                }
                // Side-effect branches return Unit.
                return Unit
            }
            1 -> {
                return UserJavascriptInterfaceBase.C(receiver as Gender, event as BrazeUser)
            }
            2 -> {
                val navState = receiver as NavControllerStore
                val navEntry = (event as RouteDestination).entry

                // True when the store has no entry under the destination's route.
                return (navState.entries.containsKey(navEntry.route)).not()
            }
            3 -> {
                val specs = (receiver as NavSpecs)
                val entry = event as NavSpecHolder

                return (NavSpecHolderResult(specs))
            }
            else -> {
                // The receiver is a callback that gets an OddsFormatChanged event carrying the
                // chosen format.
                with(receiver as Function1<Any?, Any?>) {
                    val name = (event as OddsFormatWithName)!!

                    invoke(PersonalSettingsEvent.OddsFormatChanged(name.format))
                }
                return Unit
            }
        }
    }
}
