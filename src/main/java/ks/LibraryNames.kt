// Obfuscated and invented names of library types and functions in package ks.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package ks

/** named(name). */
object b_2 { @JvmStatic fun a(name: String): org.koin.core.qualifier.StringQualifier = org.koin.core.qualifier.named(name) }
