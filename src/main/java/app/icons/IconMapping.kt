package app.icons

import app.analytics.AppIcons

/**
 * Resolves the [IconResource] for an app icon.
 */
fun AppIcons.toIconResource(): IconResource = SportIcons.iconForIconName(this)
