// Obfuscated names of constraintlayout-compose 1.1.1 as the hand-compiled ConstraintLayout calls them. Its scope,
// measurer and constraint set are @PublishedApi internal, so these are thin holders of the real objects; the
// constrain lambdas get c_2, a holder of the real ConstrainScope whose letters are the scope's fields in order.
@file:Suppress("ClassName", "FunctionName")

package w3

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable
import androidx.constraintlayout.core.parser.CLElement
import androidx.constraintlayout.core.parser.CLObject

/** ConstrainScope: b = containerObject, c = parent, d = start, e = top, f = end, g = bottom; c(...) = linkTo(start, end, ..., bias)$default. */
class c_2(@JvmField val scope: ConstrainScope) { @JvmField val b = CLObjectLetters(ConstraintLayoutInternals.containerObject(scope)); @JvmField val c = d_2(scope.parent); @JvmField val d = VerticalAnchorableLetters(scope.start); @JvmField val e = HorizontalAnchorableLetters(scope.top); @JvmField val f = VerticalAnchorableLetters(scope.end); @JvmField val g = HorizontalAnchorableLetters(scope.bottom); companion object { @JvmStatic fun a(scope: c_2, other: d_2) = scope.scope.centerTo(other.ref); @JvmStatic fun c(scope: c_2, start: VerticalAnchor, end: VerticalAnchor, startMargin: Float, endMargin: Float, bias: Float, mask: Int) = scope.scope.linkTo(start, end, Dp(if (mask and 4 != 0) 0f else startMargin), Dp(if (mask and 8 != 0) 0f else endMargin), bias = if (mask and 64 != 0) 0.5f else bias) } }
/** CLObject.put(name, element). */
class CLObjectLetters(@JvmField val container: CLObject) { fun H(name: String, element: CLElement) = container.put(name, element) }
/** ConstrainedLayoutReference: c = start, d = top, e = end, f = bottom. */
class d_2(@JvmField val ref: ConstrainedLayoutReference) { @JvmField val c: VerticalAnchor = ref.start; @JvmField val d: HorizontalAnchor = ref.top; @JvmField val e: VerticalAnchor = ref.end; @JvmField val f: HorizontalAnchor = ref.bottom }
/** HorizontalAnchorable: b = linkTo(anchor, margin, goneMargin). */
class HorizontalAnchorableLetters(@JvmField val anchorable: HorizontalAnchorable) { fun b(anchor: HorizontalAnchor, margin: Float, goneMargin: Float) = anchorable.linkTo(anchor, Dp(margin), Dp(goneMargin)) }
/** VerticalAnchorable: b = linkTo(anchor, margin, goneMargin). */
class VerticalAnchorableLetters(@JvmField val anchorable: VerticalAnchorable) { fun b(anchor: VerticalAnchor, margin: Float, goneMargin: Float) = anchorable.linkTo(anchor, Dp(margin), Dp(goneMargin)) }
/** ConstraintLayoutScope: b = createRef, c = createRefs, d = reset; a = constrainAs (static: it reads no scope state). */
class j_2 { @JvmField val scope: Any = ConstraintLayoutInternals.newScope(); private val real get() = scope as androidx.constraintlayout.compose.ConstraintLayoutScope; fun b(): d_2 = d_2(real.createRef()); fun c(): Any = real.createRefs(); fun d() = real.reset(); companion object { private val shared by lazy { ConstraintLayoutInternals.newScope() as androidx.constraintlayout.compose.ConstraintLayoutScope }; @JvmStatic fun a(m: Modifier, ref: d_2, block: (c_2) -> Unit): Modifier = with(shared) { m.constrainAs(ref.ref) { block(c_2(this)) } } } }
/** ConstraintSetForInlineDsl(scope); d = knownDirty. */
class m_2(scope: j_2) { @JvmField val set: Any = ConstraintLayoutInternals.newConstraintSet(scope.scope); var d: Boolean = false; set(value) { field = value; ConstraintLayoutInternals.setKnownDirty(set, value) } }
/** HorizontalAnchorable.linkTo$default(anchor, margin, goneMargin, mask). */
object t_2 { @JvmStatic fun a(anchorable: HorizontalAnchorableLetters, anchor: HorizontalAnchor, margin: Float, mask: Int) = anchorable.anchorable.linkTo(anchor, Dp(if (mask and 2 != 0) 0f else margin)); @JvmStatic fun a(anchorable: HorizontalAnchorableLetters, anchor: HorizontalAnchor, margin: Int, mask: Int) = a(anchorable, anchor, margin.toFloat(), mask) }
/** Measurer(density): f = performMeasure (packed or, from source-form policies, as Constraints and IntSize), e = performLayout (it keeps its own placeables). */
class v_2(density: Density) { @JvmField val measurer: Any = ConstraintLayoutInternals.newMeasurer(density); fun f(constraints: Long, layoutDirection: LayoutDirection, constraintSet: m_2, measurables: List<Measurable>, placeables: MutableMap<Measurable, Placeable>): Long = ConstraintLayoutInternals.performMeasure(measurer, constraints, layoutDirection, constraintSet.set, measurables); fun f(constraints: androidx.compose.ui.unit.Constraints, layoutDirection: LayoutDirection, constraintSet: m_2, measurables: List<Measurable>, placeables: MutableMap<Measurable, Placeable>): androidx.compose.ui.unit.IntSize = f(app.compose.letters.Compiled.constraintsValue(constraints), layoutDirection, constraintSet, measurables, placeables).let { androidx.compose.ui.unit.IntSize((it shr 32).toInt(), (it and 0xffffffffL).toInt()) }; fun e(scope: Placeable.PlacementScope, measurables: List<Measurable>, placeables: MutableMap<Measurable, Placeable>) = ConstraintLayoutInternals.performLayout(measurer, scope, measurables) }
/** designInfoProvider = measurer. */
object y_2 { @JvmStatic fun a(receiver: SemanticsPropertyReceiver, measurer: v_2) = ConstraintLayoutInternals.setDesignInfoProvider(receiver, measurer.measurer) }
/** VerticalAnchorable.linkTo$default(anchor, margin, goneMargin, mask). */
object z_2 { @JvmStatic fun a(anchorable: VerticalAnchorableLetters, anchor: VerticalAnchor, margin: Float, mask: Int) = anchorable.anchorable.linkTo(anchor, Dp(if (mask and 2 != 0) 0f else margin)); @JvmStatic fun a(anchorable: VerticalAnchorableLetters, anchor: VerticalAnchor, margin: Int, mask: Int) = a(anchorable, anchor, margin.toFloat(), mask) }
