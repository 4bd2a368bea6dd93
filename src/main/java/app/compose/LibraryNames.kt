// Obfuscated and invented names of library types and functions in package app.compose.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package app.compose

typealias ComposableFunction3<A, B, C, R> = Function3<A, B, C, R>
