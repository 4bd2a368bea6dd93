package app.color

import app.analytics.ThemeColors

/** The label text colour (secondary text). */
val LabelTextColor = ThemeColors.themeColor03

/** The content colour on the app's background. */
val OnBackgroundColor = ThemeColors.themeColor01
