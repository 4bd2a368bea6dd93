package app.analytics

/** The app's icon names under the name the free-bet list gives them. */
typealias IconType = AppIcons
