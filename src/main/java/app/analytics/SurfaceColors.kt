package app.analytics

/** Surface of the dark dialogs and cards (white text on it). */
val SurfaceColor = ThemeColors.themeColor01

/** Surface of the light cards (bet cards). */
val CardSurfaceColor = BasicColors.White
