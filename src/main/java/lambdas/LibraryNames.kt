// Obfuscated and invented names of library types and functions in package lambdas.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package lambdas
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.compose.letters.Compiled

/** A composable lambda instance: ComposableLambdaImpl(tracked, key, block). */
fun ComposableBlock(tracked: Boolean, key: Int, block: Any): ComposableLambda = composableLambdaInstance(key, tracked, block)
/** A composable lambda instance: ComposableLambdaImpl(tracked, key, block). */
fun ComposableLambda(tracked: Boolean, key: Int, block: Any): ComposableLambda = composableLambdaInstance(key, tracked, block)
/** rememberComposableLambda(key, tracked = true, block) in compiled form. */
object ComposableLambdaFactory { @JvmStatic fun create(key: Int, block: Any, composer: Composer): ComposableLambda = Compiled.rememberComposableLambda(key, block, composer); @JvmStatic fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda = Compiled.rememberComposableLambda(key, block, composer); @JvmStatic fun remember(key: Int, block: Any, composer: Composer): ComposableLambda = Compiled.rememberComposableLambda(key, block, composer) }
/** rememberComposableLambda(key, tracked = true, block) in compiled form. */
object ComposableBlocks { @JvmStatic fun remember(key: Int, block: Any, composer: Composer): ComposableLambda = Compiled.rememberComposableLambda(key, block, composer) }
