package app.layout

import androidx.compose.ui.Modifier

/**
 * Asks for at least minHeight pixels, clamped to the incoming constraints.
 */
fun Modifier.minHeight(minHeight: Int): Modifier = then(MinHeightElement(minHeight))
