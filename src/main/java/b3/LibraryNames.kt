// Obfuscated names of ui's semantics API.
@file:Suppress("ClassName")

package b3

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString

/** SemanticsPropertiesKt setters: g = role (its Int value), i = text. */
object h0_2 { @JvmStatic fun g(receiver: SemanticsPropertyReceiver, role: Int) { receiver.role = when (role) { 0 -> Role.Button; 1 -> Role.Checkbox; 2 -> Role.Switch; 3 -> Role.RadioButton; 4 -> Role.Tab; 5 -> Role.Image; else -> Role.DropdownList } }; @JvmStatic fun i(receiver: SemanticsPropertyReceiver, text: AnnotatedString) { receiver.text = text } }
/** Modifier.semantics(mergeDescendants, properties). */
object v_2 { @JvmStatic fun a(m: Modifier, mergeDescendants: Boolean, properties: (SemanticsPropertyReceiver) -> Unit): Modifier = m.semantics(mergeDescendants) { properties(this) } }
/** SemanticsProperties by field letter in declaration order (a ContentDescription, ..., i Disabled). */
object d0_2 { @JvmField val i_4: androidx.compose.ui.semantics.SemanticsPropertyKey<Unit> = androidx.compose.ui.semantics.SemanticsProperties.Disabled }
/** SemanticsPropertyReceiver.set(key, value) under its letter. */
fun <T> SemanticsPropertyReceiver.e(key: androidx.compose.ui.semantics.SemanticsPropertyKey<T>, value: T) = set(key, value)
