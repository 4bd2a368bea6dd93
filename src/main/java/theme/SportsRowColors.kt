package theme

import androidx.compose.ui.graphics.Color
import app.analytics.AppColors

/** Colours of the sports row: the selected sport's indicator and the row's underline, the others' indicator, and the names. */
val AccentColor: Color = AppColors.accent
val InactiveIndicatorColor: Color = AppColors.divider
val SportNameColor: Color = AppColors.text
