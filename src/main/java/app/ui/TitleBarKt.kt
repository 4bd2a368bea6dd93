/*
 * Draws a section title in headlineSmall with a 4 dp ice-blue bar underneath. The JvmName
 * annotation sets the JVM class name for this file's top-level functions to TitleBarKt.
 */
@file:JvmName("TitleBarKt")

package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.analytics.ColorPalette

@Composable
fun TitleHeader(
    title: String,
    modifier: Modifier = Modifier,
) {
    // The column is as wide as the title, so the divider underlines exactly the text.
    Column(
        modifier = modifier.width(IntrinsicSize.Min),
    ) {
        Text(
            text = title,
            style = MaterialTheme.typography.headlineSmall,
        )
        // The divider stretches to the column's width, which the title's text sets.
        Divider(
            thickness = 4.dp,
            color = ColorPalette.iceBlue,
        )
    }
}
