package app.ui.theme

import app.analytics.ThemeColors

/** The container colour of the app's dialogs (the date picker's): the light surface colour. */
val DialogBackground = ThemeColors.surface
