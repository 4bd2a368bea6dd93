/*
 * Settings for the row. By default it stacks below 40 percent free width, with the right side
 * dominant.
 */
package app.compose.layout2

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class TwoComponentFlowRowConfig(
    val breakDownPolicy: BreakDownPolicy = BreakDownPolicy.Percentage(40),
    val verticalSpacing: Dp = 0.dp,
    val horizontalSpacing: Dp = 0.dp,
    val layoutDominance: LayoutDominance = LayoutDominance.RIGHT
)
