// Obfuscated and invented names of library types and functions in package app.ui.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package app.ui
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** SemanticsProperties.A: a Unit-valued key; read as the 27th key in declaration order (a..z, A), LinkTestMarker. Only MarkSemanticsFlag reads it, and nothing calls that. */
val androidx.compose.ui.semantics.SemanticsProperties.A: androidx.compose.ui.semantics.SemanticsPropertyKey<Unit> get() = androidx.compose.ui.semantics.SemanticsProperties.LinkTestMarker
/** Density.toPx(Dp) as the compiled form calls it on a draw scope. */
fun androidx.compose.ui.graphics.drawscope.DrawScope.toPx(dp: androidx.compose.ui.unit.Dp): Float = dp.toPx()
/** DrawScope.drawLine(color, start, end, strokeWidth) with the offsets packed as the compiled form passes them (x high, y low 32 bits). */
fun androidx.compose.ui.graphics.drawscope.DrawScope.drawLine(color: androidx.compose.ui.graphics.Color, start: Long, end: Long, strokeWidth: Float) =
    drawLine(color, androidx.compose.ui.geometry.Offset(Float.fromBits((start shr 32).toInt()), Float.fromBits(start.toInt())), androidx.compose.ui.geometry.Offset(Float.fromBits((end shr 32).toInt()), Float.fromBits(end.toInt())), strokeWidth)
