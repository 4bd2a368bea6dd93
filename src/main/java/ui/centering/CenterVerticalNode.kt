/*
 * Replaces whatever parent data arrives with the ItemVerticalCentered marker, which the column
 * measure policy looks for.
 */
package ui.centering

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ParentDataModifierNode
import androidx.compose.ui.unit.Density

internal class CenterVerticalNode : Modifier.Node(), ParentDataModifierNode {
    override fun Density.modifyParentData(parentData: Any?): Any {
        return ItemVerticalCentered
    }
}
