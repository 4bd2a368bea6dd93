// Obfuscated and invented names of library types and functions in package ui.function.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package ui.function

typealias ComposableFunction3<A, B, C, R> = Function3<A, B, C, R>
