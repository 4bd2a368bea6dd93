/*
 * Supplies a stateless singleton element: a() builds a new CenterVerticalNode, and equality plus a
 * fixed hash make every reference compare the same.
 */
package com.belmenix.app.ui.compose.layouts.centeritemcolumn.internal

import Q0.U_2
import centervertical.CenterVerticalNode

internal object CenterVerticalElement : U_2<CenterVerticalNode>() {

    override fun a(): CenterVerticalNode {
        return CenterVerticalNode()
    }

    /**
     * Left empty because the element holds no settings to copy onto an existing node.
     */
    override fun b(node: CenterVerticalNode) {
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is CenterVerticalElement) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return -25725558
    }

    override fun toString(): String {
        return "CenterVerticalElement"
    }
}
