/*
 * Wraps Compose content in MaterialTheme using a single light colour scheme and shared typography.
 */
package com.belmenix.app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

private val LightColorScheme = lightColorScheme(
    primary = IW_yellow,
    onPrimary = IW_white,
    surface = IW_yellow
)

@Composable
fun BelmenixTheme(
    content: @Composable () -> Unit
) {
    // The same scheme applies regardless of the system dark mode setting.
    val colorScheme = LightColorScheme

    MaterialTheme(
        colorScheme = colorScheme,
        typography = typography,
        content = content
    )
}
