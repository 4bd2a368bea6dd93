package theme

import androidx.compose.ui.graphics.Color
import app.analytics.ThemeColors

// Colours of the sports row: the selected sport's indicator, an unselected sport's indicator, the sport names.
val AccentColor: Color = ThemeColors.themeColor16
val InactiveIndicatorColor: Color = ThemeColors.themeColor10
val SportNameColor: Color = ThemeColors.themeColor01
