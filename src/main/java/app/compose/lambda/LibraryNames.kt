// Obfuscated and invented names of library types and functions in package app.compose.lambda.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package app.compose.lambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.compose.letters.Compiled

/** A composable lambda instance: ComposableLambdaImpl(tracked, key, block). */
fun ComposableLambda(tracked: Boolean, key: Int, block: Any): ComposableLambda = composableLambdaInstance(key, tracked, block)
/** rememberComposableLambda(key, tracked = true, block) in compiled form. */
object ComposableLambdas { @JvmStatic fun remember(key: Int, block: Any, composer: Composer): ComposableLambda = Compiled.rememberComposableLambda(key, block, composer) }
