package app.insets

import androidx.compose.foundation.layout.WindowInsetsSides

/** The sides a screen's title takes of the screen's insets; the list below it takes the horizontal and bottom. */
fun titleInsetSides(): WindowInsetsSides = WindowInsetsSides.Horizontal + WindowInsetsSides.Top
