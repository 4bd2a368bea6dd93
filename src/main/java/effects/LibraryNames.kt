// Invented names of library functions in package effects.
package effects

import androidx.compose.runtime.Composer
import app.compose.letters.Compiled

/** LaunchedEffect(key, block) in compiled form. */
object EffectRunner { @JvmStatic fun launch(composer: Composer, key: Any?, block: suspend (Any?) -> Unit) = Compiled.launchedEffect(key, block, composer, 0) }
