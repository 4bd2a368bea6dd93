package app.analytics

import androidx.compose.ui.graphics.Color

// The odds-boost card's colours (app.ui.rows.BetCard), from the theme's palette.
val BoostAccentColor = ThemeColors.themeColor16
val InactiveBorderColor = ThemeColors.themeColor10
val SecondaryTextColor = ThemeColors.themeColor04
val SelectionBackgroundColor = ThemeColors.themeColor13
