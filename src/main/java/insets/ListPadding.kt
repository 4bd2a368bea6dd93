package insets

import androidx.compose.foundation.layout.WindowInsets

/**
 * The home list's top insets, handed to the banners at its top: the first banner that asks takes them, the ones
 * after it get none, so the status bar's space is left once. A new one is made on every composition pass.
 */
class ListPadding(private val insets: WindowInsets) {
    private var taken = false

    fun current(): WindowInsets = if (taken) WindowInsets(0, 0, 0, 0) else insets.also { taken = true }
}
