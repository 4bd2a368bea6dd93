// Obfuscated names of ui's semantics API.
@file:Suppress("ClassName")

package b3

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

/** Modifier.semantics(mergeDescendants, properties). */
object v_2 { @JvmStatic fun a(m: Modifier, mergeDescendants: Boolean, properties: (SemanticsPropertyReceiver) -> Unit): Modifier = m.semantics(mergeDescendants) { properties(this) } }
typealias k0_2 = SemanticsPropertyReceiver
