package app.icons

import app.analytics.AppIcons

/**
 * Resolves the [IconResource] for an app icon.
 */
fun AppIcons.toIconResource(): IconResource = SportIcons.iconForIconName(this)

/** The same resource under the property name the quick-bet panel reads. */
val AppIcons.icon: IconResource get() = toIconResource()

/** The same resource under the name the bets overview calls. */
fun AppIcons.iconForIconName(): IconResource = toIconResource()

/** The icon of a sport, as the bet rows call it. */
fun com.belmenix.app.entities.domain.sport.SportId.iconForSportId(): IconResource = SportIcons.iconForSportId(this)

/** The chevron pointing to the next item. */
fun AppIcons.Companion.chevronForward(): AppIcons = AppIcons.ChevronRight

/** The icon's resource, as the date picker's header draws it. */
val AppIcons.glyph: IconResource get() = toIconResource()
