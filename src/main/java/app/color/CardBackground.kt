package app.color

import androidx.compose.ui.graphics.Color

/** The background of the debug menu's setting cards: light grey, so dark text stays readable. */
val CardBackground = Color(0xFFEEEEEE)
