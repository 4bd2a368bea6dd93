package app.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit
import app.overlaylock.pxToDp

/** An icon glyph's size that does not grow with the font scale. */
@Composable
fun iconSizeFor(size: TextUnit): TextUnit = size.pxToDp()
