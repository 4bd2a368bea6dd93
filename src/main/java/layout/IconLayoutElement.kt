package layout

import androidx.compose.ui.Modifier

/**
 * The modifier element an event row's sport icon ends its modifier chain with. Its callers construct it without
 * arguments and read nothing from it, so it adds nothing to the layout.
 */
class IconLayoutElement : Modifier.Element
