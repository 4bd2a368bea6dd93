// Obfuscated and invented names of library types and functions in package modifier.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package modifier

typealias Modifier2 = androidx.compose.ui.Modifier
val androidx.compose.ui.Modifier.Companion.ModifierCompanion: androidx.compose.ui.Modifier get() = androidx.compose.ui.Modifier
