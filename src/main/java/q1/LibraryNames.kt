// Obfuscated and invented names of library types and functions in package q1.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package q1

typealias x_2 = androidx.compose.runtime.saveable.SaverScope
