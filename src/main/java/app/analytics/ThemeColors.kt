/*
 * Defines the app's colour palette as numbered colour entries, then names screen roles that each
 * point to one entry. Kotlin runs property initializers and the init block from top to bottom, so
 * entries 06 to 36 are set before any role reads them. The nested objects reuse entries, and
 * Packed exposes one of them as its raw Long value for Java callers.
 */
package app.analytics

import androidx.compose.ui.graphics.Color

object ThemeColors {
    /**
     * Entries 01 to 05 get their values at declaration, before the init block runs. The entries
     * below are declared without a value.
     */
    val themeColor01 = Color(0xFF3D3D3D)
    val themeColor02 = Color(0xFF535353)
    val themeColor03 = Color(0xFF646464)
    val themeColor04 = Color(0xFF949494)
    val themeColor05 = Color(0xFFA4A4A4)
    val themeColor06: Color
    val themeColor07: Color
    val themeColor08: Color
    val themeColor09: Color
    val themeColor10: Color
    val themeColor11: Color
    val themeColor12: Color
    val themeColor13: Color
    val themeColor14: Color
    val themeColor15: Color
    val themeColor16: Color
    val themeColor17: Color
    val themeColor18: Color
    val themeColor19: Color
    val themeColor20: Color
    val themeColor21: Color
    val themeColor22: Color
    val themeColor23: Color
    val themeColor24: Color
    val themeColor25: Color
    val themeColor26: Color
    val themeColor27: Color
    val themeColor28: Color
    val themeColor29: Color
    val themeColor30: Color
    val themeColor31: Color
    val themeColor32: Color
    val themeColor33: Color
    val themeColor34: Color
    val themeColor35: Color
    val themeColor36: Color

    /**
     * Assigns themeColor06 to 36. The role properties declared after this block read these values,
     * which works only because Kotlin runs the block before those initializers.
     */
    init {
        // Bare Color(...) calls below are evaluated but their results are not kept.
        Color(0xFFB2B2B2)
        themeColor06 = Color(0xFFBEBEBE)
        Color(0xFFC3C3C3)
        themeColor07 = Color(0xFFC3C3C3)
        themeColor08 = Color(0xFFCCCCCC)
        themeColor09 = Color(0xFFD8D8D8)
        themeColor10 = Color(0xFFE7E7E7)
        themeColor11 = Color(0xFFEDEDED)
        themeColor12 = Color(0xFFEEEEEE)
        Color(0xFFF0F0F0)
        themeColor13 = Color(0xFFF4F4F4)
        themeColor14 = Color(0xFFF3F3F3)
        themeColor15 = Color(0xFFF9F9F9)
        themeColor16 = Color(0xFFE08600)
        Color(0xFFB19200)
        themeColor17 = Color(0xFFFFF6CC)
        Color(0xFFCE2E2E)
        themeColor18 = Color(0xFF7B0000)
        themeColor19 = Color(0xFFD30000)
        themeColor20 = Color(0xFFDB3F3F)
        themeColor21 = Color(0xFFF15858)
        themeColor22 = Color(0xFFDDA1A1)
        themeColor23 = Color(0xFFFFF3F3)
        themeColor24 = Color(0xFFFFEDED)
        themeColor25 = Color(0xFF1A3362)
        themeColor26 = Color(0xFF0064C8)
        themeColor27 = Color(0xFF2194FF)
        Color(0xFFDBE7F4)
        themeColor28 = Color(0xFFE9F4FF)
        Color(0xFF24873A)
        themeColor29 = Color(0xFF2EA949)
        themeColor30 = Color(0xFF72A000)
        themeColor31 = Color(0xFF3F550A)
        themeColor32 = Color(0xFFA3C84A)
        themeColor33 = Color(0xFFC6EC6B)
        themeColor34 = Color(0xFFA6DDB2)
        themeColor35 = Color(0xFFECFFF0)
        themeColor36 = Color(0xFFEAF6ED)
    }

    // The roles the screens read, each one of the colours above.
    val divider = themeColor10
    /**
     * divider, dividerColor, separator and progressTrack all point to themeColor10, so changing
     * that entry changes all four roles.
     */
    val dividerColor = themeColor10
    val separator = themeColor10
    val itemDivider = themeColor11
    val surface = themeColor15
    val listBackground = themeColor13
    val placeholderBackground = themeColor12
    /**
     * Both header roles point to themeColor25, so they stay identical unless one of them is
     * repointed.
     */
    val headerBackground = themeColor25
    val headerBackgroundProminent = themeColor25
    val hcgFooterBackground = themeColor01
    val primary = themeColor26
    val info = themeColor27
    val Active = themeColor27
    val Inactive = themeColor05
    val live = themeColor19
    val highlight = themeColor17
    /**
     * The JVM getter is renamed because Highlight and highlight would both compile to getHighlight
     * and clash.
     */
    @get:JvmName("getHighlightRole") val Highlight = themeColor17
    val secondaryText = themeColor03
    val tagText = themeColor03
    val timePickerDialTextColor = themeColor01
    val successIconBackground = themeColor29
    val successBackground = themeColor36
    val messageBackground = themeColor28
    val progressTrack = themeColor10
    val progressIndicator = themeColor27
    val oddsBorder = themeColor08
    val oddsBackground = themeColor15
    val keyBorder = themeColor08
    val keyBackground = themeColor15
    /**
     * Overlay is the only role in this block given its own literal instead of a palette entry.
     */
    val Overlay = Color(0x80000000)
    /**
     * themeColor5 is a second name for the same value as themeColor05.
     */
    val themeColor5 = themeColor05
    /** Greys from dark to light. */
    object Shades { val shade1 = themeColor01; val shade3 = themeColor03; val shade5 = themeColor05 }
    /** Colours that Java code reads, in their packed (Long) form. */
    object Packed { @JvmField val themeColor05 = ThemeColors.themeColor05.value.toLong() }
}
