// Obfuscated names of the runtime's composable lambdas.
@file:Suppress("ClassName", "FunctionName")

package n1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.compose.letters.Compiled

/** ComposableLambdaImpl(tracked, key, block): the instance form of a composable lambda. */
fun h_2(tracked: Boolean, key: Int, block: Any): ComposableLambda = composableLambdaInstance(key, tracked, block)
/** rememberComposableLambda(key, tracked = true, block). */
object i_2 { @JvmStatic fun b(key: Int, block: Any, composer: Composer): ComposableLambda = Compiled.rememberComposableLambda(key, block, composer) }
