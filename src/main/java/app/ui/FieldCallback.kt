package app.ui

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * A no-op handler that discards every text change passed to it.
 */
val IgnoreTextChange: (String) -> Unit = {}

// Sets a Unit-valued semantics flag on the node.
val MarkSemanticsFlag: SemanticsPropertyReceiver.() -> Unit = {
    this[SemanticsProperties.A] = Unit
}
