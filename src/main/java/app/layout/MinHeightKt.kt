package app.layout

import androidx.compose.ui.Modifier

/**
 * Asks for at least minHeight pixels, clamped to the incoming constraints.
 */
fun Modifier.minHeight(minHeight: Int): Modifier = then(MinHeightElement(minHeight))

/** Modifier.minHeight as the compiled callers call it, the modifier (null for none) first. */
@JvmName("minHeightOf")
fun minHeight(modifier: Modifier?, minHeight: Int): Modifier = (modifier ?: Modifier).minHeight(minHeight)
