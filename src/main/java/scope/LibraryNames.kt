// Obfuscated and invented names of library types and functions in package scope.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package scope

typealias Scope = org.koin.core.scope.Scope
