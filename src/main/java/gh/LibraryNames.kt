// Obfuscated names of the design system's colours in package gh.
@file:Suppress("ClassName")

package gh

import androidx.compose.ui.graphics.Color
import app.analytics.ThemeColors

/** A palette: l = the sport header's background, as the live list draws it (ThemeColors.themeColor13). */
object q_2 { val l: Color = ThemeColors.themeColor13 }
