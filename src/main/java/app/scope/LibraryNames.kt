// Obfuscated and invented names of library types and functions in package app.scope.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package app.scope

typealias Scope = org.koin.core.scope.Scope
