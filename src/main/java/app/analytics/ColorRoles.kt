package app.analytics

/** The neutral and status colour roles (app.color) under the package the bet detail screen imports them from. */
typealias NeutralColors = app.color.NeutralColors
typealias StatusColors = app.color.StatusColors

/** An icon's colour in a list row. */
val ColorIcon = ThemeColors.themeColor02

/** Secondary text: times, event names, labels. */
val ColorTextSecondary = ThemeColors.themeColor03
