package app.functional

import androidx.compose.foundation.layout.WindowInsets

/** The insets a list hands on to its header and rows (the pre-match list gives it the top inset). */
data class InsetsManager(val insets: WindowInsets) {
    /** The insets as a header reads them when it is drawn. */
    fun currentInsets(): WindowInsets = insets
}
