/*
 * Binds the design system's colour roles to entries of the theme palette, so screens choose
 * colours by role. Several roles share one entry; for example, accent and indicator both use
 * themeColor27. Changing that entry recolours every role bound to it.
 */
package app.analytics

/**
 * Colour roles of the design system for the screens, each one of the theme's colours.
 */
object AppColors {
    val Black = BasicColors.Black
    val White = BasicColors.White
    val primary = ThemeColors.themeColor26
    val brand = ThemeColors.themeColor25
    val accent = ThemeColors.themeColor27
    val indicator = ThemeColors.themeColor27
    val text = ThemeColors.themeColor01
    val content = ThemeColors.themeColor01
    val secondary = ThemeColors.themeColor03
    val icon = ThemeColors.themeColor02
    val outline = ThemeColors.themeColor08
    val divider = ThemeColors.themeColor10
    val background = ThemeColors.themeColor15
    val sectionBackground = ThemeColors.themeColor13
    val listBackground = ThemeColors.themeColor13
    /**
     * The expanded and collapsed header use the same palette entry, so the header keeps its fill
     * while it collapses.
     */
    val headerExpanded = ThemeColors.themeColor25
    val headerCollapsed = ThemeColors.themeColor25

    object Semantic {
        val positive = ThemeColors.themeColor29
        val negative = ThemeColors.themeColor20
    }

    object Logo {
        val color = ThemeColors.themeColor25
    }

    object Info {
        val textColor = ThemeColors.themeColor01
        val linkColor = ThemeColors.themeColor26
        val iconColor = ThemeColors.themeColor27
    }
}
