// Obfuscated and invented names of library types and functions in package units.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package units
import androidx.compose.runtime.Composer
import app.compose.letters.spToDp

/** A packed TextUnit as Dp, in compiled form. */
fun spToDp(size: Long, composer: Composer): Float = composer.spToDp(size)
