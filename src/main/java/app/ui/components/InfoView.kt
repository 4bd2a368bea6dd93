/*
 * Lays out an optional heading over body text in a full-width column.
 */
package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.AppTypography
import app.ui.theme.DimensionsProvider.LocalDimensions

/** An information box: its title over its text, inside the given insets. */
@Composable
fun InfoView(text: String, windowInsets: WindowInsets, modifier: Modifier = Modifier, title: String? = null) {
    // The insets pad inside the caller's modifier, and the screen padding is added on top of them.
    // The text therefore sits clear of the given insets plus the screen margin.
    Column(modifier.fillMaxWidth().windowInsetsPadding(windowInsets).padding(LocalDimensions.current.screenPadding)) {
        // A null title leaves only the body text, with no empty heading line above it.
        if (title != null) Text(title, style = AppTypography.body.heading)
        Text(text, style = AppTypography.body.regular)
    }
}
