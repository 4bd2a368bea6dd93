package app.colors

import app.analytics.BasicColors

/** The count on a tab's badge: white, readable on both badge colours (Shade50 green, Shade100 orange). */
val BadgeContentColor = BasicColors.White
