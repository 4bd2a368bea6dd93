// Obfuscated and invented names of library types and functions in package app.compose.ui.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package app.compose.ui

/** Alignment's default of a column: Start. */
object Alignment { object Companion { @JvmField val horizontalDefault: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.Start } }
/** materializeModifier(composer, modifier). */
object ModifierMaterializer { @JvmStatic fun materialize(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier = app.compose.letters.Compiled.materializeModifier(composer, modifier) }
