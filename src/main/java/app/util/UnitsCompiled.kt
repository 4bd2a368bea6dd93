// UnitsKt.kt's Long.toDp under the class name the hand-compiled code calls it by, in compiled form.
package app.util

import androidx.compose.runtime.Composer
import app.compose.letters.spToDp

/** toDp(size, composer): a packed TextUnit as Dp, with the density read through the composer (Long.toDp). */
object UnitsKt { @JvmStatic fun toDp(size: Long, composer: Composer): Float = composer.spToDp(size) }
