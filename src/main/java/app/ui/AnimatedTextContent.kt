/*
 * Builds content for an AnimatedVisibility block: a label-medium text in the secondary text color,
 * padded 4dp from the top, which shows an empty string when the text is null.
 */
package app.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.analytics.ColorTokens

fun animatedTextContent(text: String?): @Composable AnimatedVisibilityScope.() -> Unit = {
    Text(
        text = text ?: "",
        modifier = Modifier.padding(top = 4.dp),
        color = ColorTokens.secondaryText,
        style = MaterialTheme.typography.labelMedium,
    )
}
