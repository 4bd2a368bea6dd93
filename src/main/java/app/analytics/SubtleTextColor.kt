package app.analytics

/** The colour of secondary lines under a title (secondary text). */
val SubtleTextColor = ThemeColors.themeColor03
