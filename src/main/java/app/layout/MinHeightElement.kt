/*
 * Modifier element that creates a MinHeightNode with the given minimum height, and copies that
 * value onto a reused node when it is updated.
 */
package app.layout

import androidx.compose.ui.node.ModifierNodeElement

internal data class MinHeightElement(private val minHeight: Int) : ModifierNodeElement<MinHeightNode>() {
    override fun create() = MinHeightNode().apply { this.minHeight = this@MinHeightElement.minHeight }

    override fun update(node: MinHeightNode) {
        node.minHeight = minHeight
    }
}
