package app.colors

import app.analytics.ColorPalette

/** The My Bets tab's badge while it counts open bets (a bet slip count shows in Shade50 green). */
val OpenBetsBadgeColor = ColorPalette.ColorShades.Shade100
