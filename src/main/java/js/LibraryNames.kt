// Obfuscated and invented names of library types and functions in package js.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package js

/** parametersOf(values). */
object b_2 { @JvmStatic fun a(vararg values: Any?): org.koin.core.parameter.ParametersHolder = org.koin.core.parameter.parametersOf(*values) }
