// Obfuscated and invented names of library types and functions in package app.session2.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package app.session2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.letters.Compiled

/** Alignment and its companion under the names the cleaning gave them. */
object Alignments { @JvmField val start: Alignment.Horizontal = Alignment.Start; @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically; object AlignmentCompanion { @JvmField val start: Alignment.Horizontal = Alignment.Start; @JvmField val Start: Alignment.Horizontal = Alignment.Start; @JvmField val Center: Alignment = Alignment.Center; @JvmField val horizontal: Alignment.Horizontal = Alignment.Start; @JvmField val TopStart: Alignment = Alignment.TopStart; @JvmField val DEFAULT: Alignment = Alignment.TopStart }; object Defaults { @JvmField val start: Alignment.Horizontal = Alignment.Start; @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally; @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically; @JvmField val center: Alignment = Alignment.Center }; object Companion { @JvmField val rowAlignment: Alignment.Vertical = Alignment.CenterVertically; @JvmField val columnAlignment: Alignment.Horizontal = Alignment.Start }; object Presets { @JvmField val HORIZONTAL: Alignment.Horizontal = Alignment.Start }; typealias Horizontal = Alignment.Horizontal }
/** Alignment constants. */
object AlignmentSet { @JvmField val topStart: Alignment = Alignment.TopStart; @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically; @JvmField val start: Alignment.Horizontal = Alignment.Start; @JvmField val center: Alignment = Alignment.Center }
/** materializeModifier(composer, modifier). */
object ComposedModifierKt { @JvmStatic fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = Compiled.materializeModifier(composer, modifier) }
/** materializeModifier(composer, modifier) (materialize, composed and resolve in the code). */
object ComposeModifiers { @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = Compiled.materializeModifier(composer, modifier); @JvmStatic fun composed(composer: Composer, modifier: Modifier): Modifier = Compiled.materializeModifier(composer, modifier); @JvmStatic fun resolve(composer: Composer, modifier: Modifier): Modifier = Compiled.materializeModifier(composer, modifier) }
/** The Modifier companion. */
val ElementModifier: Modifier = Modifier
/** materialize and composed(modifier, inspectorInfo, factory) in compiled form. */
object ModifierFactories { @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = Compiled.materializeModifier(composer, modifier); @JvmStatic fun composed(m: Modifier, inspectorInfo: Function1<*, *>, factory: Function3<*, *, *, *>): Modifier = Compiled.composed(m, inspectorInfo, factory) }
/** materializeModifier(composer, modifier), an absent modifier as the empty one. */
object Materializer { @JvmStatic fun materialize(composer: Composer, modifier: Modifier?): Modifier = Compiled.materializeModifier(composer, modifier ?: Modifier) }
