package app.ui.insets

import androidx.compose.foundation.layout.WindowInsetsSides

/** The sides an information box at the top of a screen keeps clear of. */
fun infoViewInsetsSides(): WindowInsetsSides = WindowInsetsSides.Horizontal + WindowInsetsSides.Top

/** The sides a screen's content at the top keeps clear of (the bets overview's filter row). */
fun contentSides(): WindowInsetsSides = WindowInsetsSides.Horizontal + WindowInsetsSides.Top
