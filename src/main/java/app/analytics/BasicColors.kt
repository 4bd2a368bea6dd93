package app.analytics

import a2.Color

object BasicColors {
    /**
     * Hex literals above Int.MAX_VALUE are Long, as in ColorPalette.
     */
    val Black = Color(0xFF000000)
    val White = Color(0xFFFFFFFF)
}
