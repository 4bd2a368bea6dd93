package app.analytics

import androidx.compose.ui.graphics.Color

// Colour roles of the stake keypad's buttons: dark text on an amber confirm button and a light grey cancel button.

/** Text on the keypad's buttons. */
val ColorText: Color = ThemeColors.themeColor01

/** The confirm button's fill. */
val ColorButtonPrimary: Color = ColorPalette.Amber

/** The cancel button's fill. */
val ColorButtonSecondary: Color = ThemeColors.themeColor13

/** The buttons' border. */
val ColorBorder: Color = ThemeColors.themeColor10
