/*
 * Draws a clickable, outlined surface with a label above its value, padded by CopyableRowPadding
 * on every side. The JvmName gives Java callers the class name CopyableLabelRow for these
 * top-level members.
 */
@file:JvmName("CopyableLabelRow")

package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.analytics.ColorPalette
import app.compose.letters.*

val CopyableRowPadding = 16.dp

@Composable
fun CopyableRow(
    label: String,
    value: String,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // The modifier has no default, so every caller must pass one. The semantics block tags the
    // surface with the Button role.
    Surface(
        onClick = onClick,
        modifier = modifier.semantics(mergeDescendants = false) { role = Role.Button },
        shape = MaterialTheme.shapes.extraSmall,
        color = Color.h,
        contentColor = LocalContentColor.current,
        border = BorderStroke(1.dp, ColorPalette.outline)
    ) {
            Column(modifier = Modifier.padding(CopyableRowPadding)) {
            Text(text = label)
            Text(text = value)
        }
    }
}
