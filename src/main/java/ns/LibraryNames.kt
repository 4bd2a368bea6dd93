// Obfuscated and invented names of library types and functions in package ns.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package ns

typealias a_2 = org.koin.core.scope.Scope
typealias Scope = org.koin.core.scope.Scope
