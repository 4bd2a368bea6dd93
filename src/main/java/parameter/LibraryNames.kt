// Obfuscated and invented names of library types and functions in package parameter.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package parameter

typealias ParametersHolder = org.koin.core.parameter.ParametersHolder
