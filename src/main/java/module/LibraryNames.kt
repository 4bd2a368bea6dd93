// Obfuscated and invented names of library types and functions in package module.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package module

typealias Module = org.koin.core.module.Module
