package app.analytics

import androidx.compose.ui.graphics.Color

object AccentColors {

    /**
     * A mid grey, 0x7C per channel, between themeColor03 (0x64) and themeColor04 (0x94).
     */
    val accentColor = Color(0xFF7C7C7C)
}
