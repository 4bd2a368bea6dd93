// Obfuscated names of ui's layout API (MeasurePolicy, MeasureScope, Placeable, MultiMeasureLayout).
@file:Suppress("ClassName", "FunctionName")

package r2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.unit.Constraints
import app.compose.letters.Compiled

/** LayoutCoordinatesKt: a = boundsInRoot (the first of its (LayoutCoordinates) -> Rect functions; a guess among boundsInRoot/InWindow/InParent). */
object a0_2 { @JvmStatic fun a(coordinates: androidx.compose.ui.layout.LayoutCoordinates): androidx.compose.ui.geometry.Rect = coordinates.boundsInRoot() }
/** MeasureScope; H1(scope, width, height, placement) = layout(width, height) { placement }. */
interface b1_2 : MeasureScope { companion object { @JvmStatic fun H1(scope: MeasureScope, width: Int, height: Int, placement: (Placeable.PlacementScope) -> Unit): MeasureResult = scope.layout(width, height) { placement(this) } } }
/** ContentScale; a_2 = its companion (fields in declaration order: a Crop, b Fit, c FillHeight, d FillWidth, e Inside, f None, g FillBounds). */
object j_2 { object a_2 { @JvmField val d: androidx.compose.ui.layout.ContentScale = androidx.compose.ui.layout.ContentScale.FillWidth } }
/** MultiMeasureLayout(modifier, content, measurePolicy) in compiled form. */
object k0_2 { @JvmStatic fun a(modifier: Modifier, content: Any, policy: MeasurePolicy, composer: Composer, changed: Int) = Compiled.multiMeasureLayout(modifier, content, policy, composer, changed) }
/** A MeasureScope seen as b1_2. */
class MeasureScopeLetters(scope: MeasureScope) : b1_2, MeasureScope by scope
/** Placeable.PlacementScope's placing calls by their letters: m = place, r = placeRelative. */
object PlacementScopeLetters { @JvmStatic fun place(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.place(x, y) }; @JvmStatic fun placeAt(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.place(x, y) }; @JvmStatic fun placeRelative(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.placeRelative(x, y) }; @JvmStatic fun placeAtOffset(scope: Placeable.PlacementScope, placeable: Placeable, position: Long) = with(scope) { placeable.place((position shr 32).toInt(), position.toInt()) }; @JvmStatic fun m(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.place(x, y) }; @JvmStatic fun r(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.placeRelative(x, y) } }
/** MeasurePolicy whose measure is written under its letter: h(scope, measurables, constraints). */
interface z0_2 : MeasurePolicy { fun h(measureScope: b1_2, measurables: List<Measurable>, constraints: Long): MeasureResult; override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult = h(MeasureScopeLetters(this), measurables, Compiled.constraintsValue(constraints)) }
/** Measurable.measure(constraints) with the constraints in packed form. */
fun Measurable.N(constraints: Long): Placeable = measure(androidx.compose.ui.unit.Constraints(constraints))
/** Placeable.width. */
val Placeable.a_5: Int get() = width
/** Placeable.height. */
val Placeable.b: Int get() = height
