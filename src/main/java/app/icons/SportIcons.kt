package app.icons

import app.analytics.AppIcons
import app.analytics.IconCodes
import app.ui.theme.AppFonts
import app.util.getFlagResource
import com.belmenix.app.R
import com.belmenix.app.entities.domain.sport.Sport
import com.belmenix.app.entities.domain.sport.SportId

object SportIcons {
    /**
     * Resolves the correct icon for a Sport entity.
     *
     * Special cases (by SportId):
     * - Country: shows the flag for the sport's name
     * - Live: "styles-logo-live" with the styles font
     * - Today: "styles-calendar-today" with the styles font
     *
     * Every other sport uses its "sports-kos-" glyph.
     */
    fun iconForSport(sport: Sport): IconResource {
        // Country, Live and Today are checked first, so they never reach the generic "sports-kos-"
        // lookup.
        return when {
            sport.id == SportId.Country -> {
                // The flag is looked up by the sport's name, not by its id.
                IconResource.DrawableIcon(getFlagResource(sport.details.name))
            }
            sport.id == SportId.Live -> {
                iconForKeyAndType("styles-logo-live", SportIconKind.STYLE)
            }
            sport.id == SportId.Today -> {
                iconForKeyAndType("styles-calendar-today", SportIconKind.STYLE)
            }
            else -> iconForSportId(sport.id)
        }
    }

    /**
     * Fallback icon for a kind of icon.
     *
     * @param type The type of icon to resolve
     * @return the generic sport glyph (or the other-sports drawable) for sports, [IconResource.Unknown] for styles
     */
    fun iconForSportType(type: SportIconKind): IconResource {
        return when (type) {
            // If the font lacks the generic glyph, the bundled drawable is used, so SPORT never
            // yields Unknown.
            SportIconKind.SPORT -> IconCodes.glyphFor("sports-kos-1000")?.let { glyph ->
                IconResource.GlyphIcon(glyph, fontFamily = AppFonts.sportsFontFamily)
            } ?: IconResource.DrawableIcon(R.drawable.ic_other_sports)
            SportIconKind.STYLE -> IconResource.Unknown
        }
    }

    fun iconForIconName(iconName: AppIcons): IconResource {
        val key = iconName.key
        return iconForKey(key)
    }

    fun iconForKey(iconName: String): IconResource {
        // Branches are tested top to bottom; every prefix is longer than three letters, so a key
        // like "abc" always reaches the flag branch.
        return when {
            iconName.startsWith("kos_") -> {
                // Unlike "leaguecat_" keys, "kos_" keys go to glyphFor without a prefix added.
                IconCodes.glyphFor(iconName)?.let { glyph ->
                    IconResource.GlyphIcon(glyph, fontFamily = AppFonts.sportsFontFamily)
                } ?: iconForSportType(SportIconKind.SPORT)
            }
            iconName.startsWith("leaguecat_") -> {
                // League category glyphs live in the sports font under a "sports-" key.
                IconCodes.glyphFor("sports-" + iconName)?.let { glyph ->
                    IconResource.GlyphIcon(glyph, fontFamily = AppFonts.sportsFontFamily)
                } ?: iconForSportType(SportIconKind.SPORT)
            }
            // Three-letter names are country codes.
            iconName.length == 3 -> {
                IconResource.DrawableIcon(getFlagResource(iconName))
            }
            iconName.startsWith("sports-") -> {
                IconCodes.glyphFor(iconName)?.let { glyph ->
                    IconResource.GlyphIcon(glyph, fontFamily = AppFonts.sportsFontFamily)
                } ?: iconForSportType(SportIconKind.SPORT)
            }
            // Style keys fall back to Unknown, not to the generic sport glyph, when the font has
            // no entry.
            iconName.startsWith("styles-") -> {
                IconCodes.glyphFor(iconName)?.let { glyph ->
                    IconResource.GlyphIcon(glyph, fontFamily = AppFonts.stylesFontFamily)
                } ?: IconResource.Unknown
            }
            else -> IconResource.Unknown
        }
    }

    fun iconForKeyAndType(iconName: String, type: SportIconKind): IconResource {
        // The kind picks both the font and the fallback passed to iconForSportType.
        val fontFamily = when(type) {
            SportIconKind.SPORT -> AppFonts.sportsFontFamily
            SportIconKind.STYLE -> AppFonts.stylesFontFamily
        }
        return IconCodes.glyphFor(iconName)?.let { glyph ->
            IconResource.GlyphIcon(glyph, fontFamily = fontFamily)
        } ?: iconForSportType(type)
    }

    fun iconForSportId(sportId: SportId): IconResource {
        // The key is built from the id's string form, e.g. an id printing as 10 gives
        // "sports-kos-10".
        return iconForKeyAndType("sports-kos-${sportId}", SportIconKind.SPORT)
    }
}
