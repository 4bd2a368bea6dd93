package app.analytics

/** The neutral and status colour roles (app.color) under the package the bet detail screen imports them from. */
typealias NeutralColors = app.color.NeutralColors
typealias StatusColors = app.color.StatusColors
