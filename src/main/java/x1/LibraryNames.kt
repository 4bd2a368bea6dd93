// Obfuscated and invented names of library types and functions in package x1.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package x1
import androidx.compose.ui.draw.clip as clipOf

/** Modifier.clip(shape). */
fun androidx.compose.ui.Modifier.clip(shape: androidx.compose.ui.graphics.Shape): androidx.compose.ui.Modifier = clipOf(shape)
/** ClipKt: a(m, shape) = m.clip(shape). */
object h_2 { @JvmStatic fun a(m: androidx.compose.ui.Modifier, shape: androidx.compose.ui.graphics.Shape): androidx.compose.ui.Modifier = m.clip(shape) }
