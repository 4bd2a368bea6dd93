/*
 * Modifier element that attaches an ElementState to an ElementNode: create builds a new node with
 * the state, and update reassigns the state on an existing node.
 */
package app.compose.content

import app.session2.ModifierChain
import uinode.NodeElement

internal class ModifierElement(@JvmField val state: ElementState) : NodeElement() {
    override fun create(): ModifierChain.Node {
        val node = ElementNode(0)
        node.state = state
        return node
    }

    override fun update(node: ModifierChain.Node) {
        (node as ElementNode).state = state
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is ModifierElement) {
                val otherState = other.state
                // Equality is identity of state, and identical states have the same hashCode, so
                // equal elements always hash alike.
                if (this.state === otherState) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return state.hashCode()
    }
}
