package app.icons

import app.analytics.AppIcons

/**
 * Resolves the [IconResource] for an app icon.
 */
fun AppIcons.toIconResource(): IconResource = SportIcons.iconForIconName(this)

/** The same resource under the property name the quick-bet panel reads. */
val AppIcons.icon: IconResource get() = toIconResource()
