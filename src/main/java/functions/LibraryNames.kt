// Obfuscated and invented names of library types and functions in package functions.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package functions

import kotlin.Function3

typealias ComposableFunction3<A, B, C, R> = Function3<A, B, C, R>
