package app.analytics

/** Black of the palette, as the theme and the typography read it. */
val Black = BasicColors.Black

/** White of the palette, as the theme and the typography read it. */
val White = BasicColors.White
