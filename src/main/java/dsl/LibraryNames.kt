// Obfuscated and invented names of library types and functions in package dsl.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package dsl

/** module(createdAtStart = false) { declarations }. */
object ModuleDsl { @JvmStatic fun module(declarations: (org.koin.core.module.Module) -> Unit): org.koin.core.module.Module = org.koin.dsl.module { declarations(this) } }
