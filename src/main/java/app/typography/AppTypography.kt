package app.typography

/** The app's text styles, under the package the buttons and tab badges import them from. */
typealias AppTypography = app.ui.theme.AppTypography
