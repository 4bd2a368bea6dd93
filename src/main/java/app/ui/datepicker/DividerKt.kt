/*
 * Draws a horizontal divider line in the shared divider color, with size and placement left to the
 * caller's modifier.
 */
package app.ui.datepicker

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.analytics.ColorTokens

@Composable
internal fun divider(modifier: Modifier = Modifier) {
    HorizontalDivider(
        modifier = modifier,
        color = ColorTokens.DividerColor,
    )
}
