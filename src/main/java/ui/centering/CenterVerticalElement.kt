/*
 * Creates the marker node; update has nothing to copy, because the node holds no state.
 */
package ui.centering

import androidx.compose.ui.node.ModifierNodeElement

internal data object CenterVerticalElement : ModifierNodeElement<CenterVerticalNode>() {
    override fun create() = CenterVerticalNode()

    override fun update(node: CenterVerticalNode) {}
}
