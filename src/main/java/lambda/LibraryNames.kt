// Obfuscated and invented names of library types and functions in package lambda.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package lambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.compose.letters.Compiled

/** rememberComposableLambda(key, tracked = true, block) in compiled form. */
object ComposableLambdaFactory { @JvmStatic fun create(key: Int, block: Any, composer: Composer): ComposableLambda = Compiled.rememberComposableLambda(key, block, composer) }
