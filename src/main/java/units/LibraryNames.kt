// Obfuscated and invented names of library types and functions in package units.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package units
import androidx.compose.runtime.Composer
import app.compose.letters.spToDp
import app.overlaylock.pxToDp

/** A packed TextUnit as Dp, in compiled form. */
fun spToDp(size: Long, composer: Composer): Float = composer.spToDp(size)
/** An icon's size with the font scale divided out, so icons keep their size when the text grows. */
@androidx.compose.runtime.Composable fun resolveSp(size: androidx.compose.ui.unit.TextUnit): androidx.compose.ui.unit.TextUnit = size.pxToDp()
/** An icon's size (a packed TextUnit) with the font scale divided out, in compiled form (as ui.unit.pxToDp). */
object UnitConversions { @JvmStatic fun toDp(size: Long, composer: Composer): Long = ui.unit.pxToDp(size, composer) }
