/*
 * Wraps each slot in its own Column and lays out the two columns with the config's measure policy.
 * The policy receives them in left, right order. The policy is rebuilt only when config stops
 * being equal to the remembered one.
 */
package app.compose.layout2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout

@Composable
fun TwoComponentFlowRow(
    left: @Composable ColumnScope.() -> Unit,
    right: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    config: TwoComponentFlowRowConfig = TwoComponentFlowRowConfig()
) {
    Layout(
        content = {
            Column { left() }
            Column { right() }
        },
        modifier = modifier,
        measurePolicy = remember(config) { TwoComponentFlowRowMeasurePolicy(config) }
    )
}
