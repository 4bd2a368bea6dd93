// Obfuscated and invented names of library types and functions in package app.ui.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package app.ui
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda
