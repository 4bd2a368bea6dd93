/*
 * Lays out children as one top-to-bottom column, sized to the widest child and the sum of their
 * heights, but never smaller than the incoming minimum constraints. When the minimum height leaves
 * spare room, that room is split around the child whose parent data is ItemVerticalCentered, so it
 * sits between two gaps of nearly equal size. In debug builds the number of marked children is
 * checked first: none only logs a message, and more than one throws.
 */
package ui.centering

import app.debug2.isDebugBuild
import app.webcookie.AppLogger
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.math.max

internal data class CenterItemColumnMeasurePolicy(
    val horizontalAlignment: Alignment.Horizontal
) : MeasurePolicy {

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        if (isDebugBuild) {
            val itemsToCenter = measurables.asSequence().filter { it.parentData is ItemVerticalCentered }.toList()
            when {
                itemsToCenter.isEmpty() -> {
                    AppLogger.tag("CenterItemColumn")
                    AppLogger.log("No child of a CenterItemColumn is modified with centerVertical()")
                }
                itemsToCenter.size == 1 -> {
                    // exactly one centered child is expected
                }
                else -> throw IllegalArgumentException("Multiple children are modified with centerVertical(): $itemsToCenter")
            }
        }

        var columnWidth = 0
        var columnHeight = 0

        // Measure each child, get the size that it needs
        val childConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        // Children get the incoming maximums but no minimums, so each takes only the size it
        // needs.
        val placeables = measurables.map { child ->
            val placeable = child.measure(childConstraints)
            val width = placeable.width
            columnWidth = max(columnWidth, width)
            columnHeight += placeable.height
            placeable
        }

        val layoutWidth = max(constraints.minWidth, columnWidth)
        val layoutHeight = max(constraints.minHeight, columnHeight)
        return layout(layoutWidth, layoutHeight) {
            // Leftover height is split above and below the vertically centered child
            val freeSpace = layoutHeight - columnHeight
            // Spare room only exists when the minimum height exceeds the children's total. For
            // example, a minimum of 100 with children totalling 61 leaves 39: 19 go above the
            // centered child and 20 below it, so the odd pixel lands after it.
            if (freeSpace > 0) {
                val centeredItemSpaceBefore = freeSpace / 2
                val centeredItemSpaceAfter = freeSpace - centeredItemSpaceBefore

                var y = 0

                placeables.forEach { placeable ->
                    val x = horizontalAlignment.align(placeable.width, layoutWidth, layoutDirection)
                    val isVerticallyCentered = placeable.parentData is ItemVerticalCentered
                    // Children before the marked one stay packed at the top, and those after it
                    // follow the trailing gap. Without a marked child no gap is added, and
                    // everything stays at the top.
                    if (isVerticallyCentered) y += centeredItemSpaceBefore else Unit
                    placeable.place(
                        x = x,
                        y = y,
                    )
                    y += placeable.height
                    if (isVerticallyCentered) y += centeredItemSpaceAfter else Unit
                }
            } else {
                var y = 0
                placeables.forEach { placeable ->
                    val x = horizontalAlignment.align(placeable.width, layoutWidth, layoutDirection)
                    placeable.place(x, y)
                    y += placeable.height
                }
            }
        }
    }
}
