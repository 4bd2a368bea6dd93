// Obfuscated and invented names of library types and functions in package app.composition.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package app.composition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.compose.letters.Compiled

/** rememberComposableLambda(key, tracked = true, block) in compiled form. */
object ComposableLambdaFactory { @JvmStatic fun create(key: Int, block: Any, composer: Composer): ComposableLambda = Compiled.rememberComposableLambda(key, block, composer) }
