// Obfuscated and invented names of library types and functions in package db.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package db

/** module(createdAtStart = false) { declarations }. */
object f_2 { @JvmStatic fun a(declarations: (org.koin.core.module.Module) -> Unit): org.koin.core.module.Module = org.koin.dsl.module { declarations(this) } }
