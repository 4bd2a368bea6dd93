// Invented names of library types in package drawing.
package drawing

import androidx.compose.foundation.background
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Modifier.background(color, shape). */
fun withBackground(m: androidx.compose.ui.Modifier, color: androidx.compose.ui.graphics.Color, shape: androidx.compose.ui.graphics.Shape): androidx.compose.ui.Modifier = m.background(color, shape)
/** DrawScope.drawRect(color, topLeft, size, alpha, style, [colorFilter, blendMode]) in compiled form (colour and offsets packed), through its JVM name; the $default mask passes through. */
object DrawScopes { private val handle = java.lang.invoke.MethodHandles.publicLookup().findStatic(DrawScope::class.java, "drawRect-n-J9OG0\$default", java.lang.invoke.MethodType.methodType(Void.TYPE, DrawScope::class.java, java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Float.TYPE, androidx.compose.ui.graphics.drawscope.DrawStyle::class.java, androidx.compose.ui.graphics.ColorFilter::class.java, Integer.TYPE, Integer.TYPE, Any::class.java)); @JvmStatic fun drawRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, style: androidx.compose.ui.graphics.drawscope.DrawStyle?, default: Int) { handle.invokeWithArguments(scope, color, topLeft, size, alpha, style, null, 0, default, null) } }
