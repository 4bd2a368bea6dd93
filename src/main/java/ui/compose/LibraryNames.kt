// Obfuscated and invented names of library types and functions in package ui.compose.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package ui.compose
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** A composable lambda instance: ComposableLambdaImpl(tracked, key, block). */
fun ComposableBlock(tracked: Boolean, key: Int, block: Any): ComposableLambda = composableLambdaInstance(key, tracked, block)
