// Obfuscated and invented names of library types and functions in package app.functions.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package app.functions

typealias ComposableFunction3<A, B, C, R> = Function3<A, B, C, R>
