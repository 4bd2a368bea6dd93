/*
 * Wraps a minimum height value: a() creates a MinHeightNode carrying it, and b() copies it onto an
 * existing node, so either path leaves the node holding this element's value.
 */
package com.belmenix.app.ui.compose.layouts.centeritemcolumn.internal.container

import Q0.U_2
import minheight.MinHeightNode

internal class MinHeightElement(val minHeight: Int) : U_2<MinHeightNode>() {

    override fun a(): MinHeightNode {
        val node = MinHeightNode()
        node.minHeight = minHeight
        return node
    }

    override fun b(node: MinHeightNode) {
        node.minHeight = minHeight
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is MinHeightElement) {
            return false
        }

        // Equality rests only on minHeight, matching hashCode, so two elements built with the same
        // value, such as 48 and 48, compare equal.
        return minHeight == other.minHeight
    }

    override fun hashCode(): Int {
        return minHeight.hashCode()
    }

    override fun toString(): String {
        return "MinHeightElement(minHeight=$minHeight)"
    }
}
