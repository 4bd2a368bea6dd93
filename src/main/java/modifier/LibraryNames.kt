// Obfuscated and invented names of library types and functions in package modifier.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package modifier

/** Alignment's companion: AlignmentCompanion.centerVertically = Alignment.CenterVertically. */
object Alignments { object AlignmentCompanion { @JvmField val centerVertically: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.CenterVertically } }
/** materializeModifier(composer, modifier). */
object ComposeModifiers { @JvmStatic fun materialize(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier = app.compose.letters.Compiled.materializeModifier(composer, modifier) }
val androidx.compose.ui.Modifier.Companion.ModifierCompanion: androidx.compose.ui.Modifier get() = androidx.compose.ui.Modifier
