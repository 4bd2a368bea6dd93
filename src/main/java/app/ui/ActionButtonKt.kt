/*
 * Two button composables that share the app's button text style. The outlined one takes its label
 * from outlinedButtonText, and the filled one picks its container and content colors from its
 * variant. Both pass onClick, modifier and enabled straight to the Material 3 button.
 */
package app.ui

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.analytics.BasicColors
import app.analytics.ThemeColors
import app.typography.AppTypography

@Composable
fun OutlinedActionButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // Providing the button style as LocalTextStyle lets the Text inside the button use it without
    // passing a style itself.
    CompositionLocalProvider(LocalTextStyle provides AppTypography.button) {
        OutlinedButton(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            content = outlinedButtonText(text),
        )
    }
}

@Composable
fun ActionButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    variant: ActionButtonVariant = ActionButtonVariant.Default
) {
    // Background color per variant and whether it takes the light content color
    val (background, lightContent) = when (variant.ordinal) {
        // The branches key on the enum's declaration order, so reordering the ActionButtonVariant
        // entries changes which color each variant gets.
        0 -> ThemeColors.primary to true
        1 -> ThemeColors.Shades.shade1 to false
        2 -> ThemeColors.Shades.shade5 to false
        3 -> ThemeColors.Shades.shade3 to false
        4 -> BasicColors.light to false
        else -> throw NoWhenBranchMatchedException()
    }
    // For example, ordinal 0 gives light text on the primary color, while ordinals 1 to 4,
    // including the light background, get dark text.
    val contentColor = if (lightContent) BasicColors.light else BasicColors.dark
    CompositionLocalProvider(LocalTextStyle provides AppTypography.button) {
        Button(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            colors = ButtonDefaults.buttonColors(containerColor = background, contentColor = contentColor),
        ) {
            Text(text = text, textAlign = TextAlign.Center)
        }
    }
}
