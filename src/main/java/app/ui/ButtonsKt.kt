/*
 * Defines the app's buttons. TextButton and AccentTextButton both hand a centered label to
 * SurfaceButton and differ only in container color. Their label drops to half opacity when
 * disabled. StyledTextButton uses a Material3 Button instead, with the shared corner shape, a
 * container color the caller can change and a text style.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import app.analytics.ThemeColors

/**
 * The corner radius is 6 percent of the button's size, not a dp value. Only StyledTextButton uses
 * it.
 */
val buttonShape = RoundedCornerShape(6)

@Composable
fun SurfaceButton(
    onClick: () -> Unit,
    containerColor: Color,
    contentColor: Color,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable () -> Unit,
) {
    // Makes bodyMedium the default style for any Text inside content that sets no style of its
    // own.
    CompositionLocalProvider(LocalTextStyle provides MaterialTheme.typography.bodyMedium) {
        // The clickable Surface takes the click and the enabled flag, so a disabled button
        // delivers no clicks.
        Surface(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            color = containerColor,
            contentColor = contentColor,
        ) {
            content()
        }
    }
}

@Composable
fun TextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // Uses the theme's primary and onPrimary colors. The label fills the width, centers its text
    // and is dimmed to alpha 0.5 when enabled is false.
    SurfaceButton(
        onClick = onClick,
        containerColor = MaterialTheme.colorScheme.primary,
        contentColor = MaterialTheme.colorScheme.onPrimary,
        enabled = enabled,
        modifier = modifier,
        content = {
            Text(
                text = text,
                modifier = Modifier
                    .fillMaxWidth()
                    .alpha(if (enabled) 1f else 0.5f),
                textAlign = TextAlign.Center,
            )
        },
    )
}

@Composable
fun AccentTextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // Same as TextButton, except the container color comes from ThemeColors.info instead of the
    // theme's primary color.
    SurfaceButton(
        onClick = onClick,
        containerColor = ThemeColors.info,
        contentColor = MaterialTheme.colorScheme.onPrimary,
        enabled = enabled,
        modifier = modifier,
        content = {
            Text(
                text = text,
                modifier = Modifier
                    .fillMaxWidth()
                    .alpha(if (enabled) 1f else 0.5f),
                textAlign = TextAlign.Center,
            )
        },
    )
}

@Composable
fun StyledTextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    containerColor: Color = MaterialTheme.colorScheme.onBackground,
    textStyle: TextStyle = MaterialTheme.typography.bodyMedium,
    enabled: Boolean = true,
) {
    // Only the container color is overridden. Content and disabled colors keep the ButtonDefaults
    // values.
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = buttonShape,
        colors = ButtonDefaults.buttonColors(containerColor),
        enabled = enabled,
    ) {
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = textStyle,
        )
    }
}
