/*
 * Defines named palette colours and, at the end, role aliases onto ThemeColors and BasicColors.
 * Property initialisers and init blocks run once, in source order, when the object is first
 * accessed, so the unnamed Color constructions in the init blocks happen then and their results
 * are kept nowhere. Reading any member also initialises ThemeColors and BasicColors through the
 * aliases.
 */
package app.analytics

import a2.Color

object ColorPalette {
    // Further palette entries are evaluated here but not exposed.
    init {
        Color(4281543168L)
        Color(4284896256L)
        Color(4288249344L)
        Color(4291602432L)
        Color(4293706240L)
    }

    val Amber = Color(0xFFFFD200)

    /**
     * Amber is already assigned when this block runs, because Kotlin interleaves init blocks and
     * property initialisers strictly top to bottom.
     */
    init {
        Color(4294957884L)
        Color(4294960496L)
        Color(4294962587L)
    }

    val Gold = Color(0xFFFFF3BF)

    /** Behind the splash logo: the dark blue the palette builds twice. */
    val splashBackground = Color(0xFF0D3B66)

    init {
        Color(4294965467L)
        Color(4294966511L)
        Color(4279057254L)
        Color(4278929006L)
        Color(4279129737L)
        Color(4279523737L)
        Color(4280905906L)
        Color(4279600060L)
        Color(4287020765L)
        Color(4289384934L)
        Color(4280229663L)
    }

    /**
     * A separate object with its own initialisation, triggered only when ColorShades itself is
     * first accessed; initialising ColorPalette does not run these blocks.
     */
    object ColorShades {
        // Further palette entries are evaluated here but not exposed.
        init {
            Color(4278921233L)
            Color(4279387165L)
            Color(4280050988L)
            Color(4280649530L)
        }

        val Shade50 = Color(0xFF2EA949)

        init {
            Color(4283289193L)
            Color(4286372753L)
            Color(4288997043L)
            Color(4291162062L)
            Color(4292604640L)
            Color(4293261290L)
            Color(4293983219L)
            Color(4281539840L)
            Color(4284889344L)
            Color(4288239104L)
        }

        val Shade100 = Color(0xFFE17F00)
        val Shade200 = Color(0xFFFF8F00)

        init {
            Color(4294945340L)
            Color(4294951280L)
            Color(4294956187L)
            Color(4294960063L)
            Color(4294961612L)
            Color(4294964453L)
            Color(4294965487L)
            Color(4281010184L)
            Color(4283963673L)
            Color(4286785062L)
        }

        val Shade300 = Color(0xFFBB1B1B)
        val Shade400 = Color(0xFFDB3F3F)

        init {
            Color(4293094251L)
            Color(4293563283L)
            Color(4294030516L)
            Color(4294365135L)
            Color(4294632676L)
            Color(4294700268L)
            Color(4294833139L)
            Color(4278196787L)
            Color(4279057254L)
            Color(4279523737L)
            Color(4279596495L)
        }

        val Shade500 = Color(0xFF2194FF)

        init {
            Color(4283673855L)
            Color(4286694143L)
            Color(4289189375L)
            Color(4291290367L)
            Color(4292274943L)
        }

        val Shade600 = Color(0xFFE9F4FF)

        init {
            Color(4294047999L)
            Color(4290389702L)
            Color(4282340618L)
            Color(4284053516L)
            Color(4285173518L)
            Color(4288265802L)
            Color(4290106462L)
            Color(4291226731L)
            Color(4292014221L)
            Color(4292801707L)
            Color(4293457861L)
            Color(4293982938L)
            Color(4294442218L)
            Color(4294704886L)
        }
    }

    // The roles the screens read, each one of the theme's colours.
    val themeColor01 = ThemeColors.themeColor01
    /**
     * Each alias reads its ThemeColors entry once, during ColorPalette's initialisation, and the
     * val keeps that result afterwards.
     */
    val themeColor03 = ThemeColors.themeColor03
    val themeColor06 = ThemeColors.themeColor06
    val themeColor12 = ThemeColors.themeColor12
    val themeColor27 = ThemeColors.themeColor27
    val themeColor28 = ThemeColors.themeColor28
    val themeColor29 = ThemeColors.themeColor29
    val themeColor30 = ThemeColors.themeColor30
    val themeColor31 = ThemeColors.themeColor31
    /**
     * iceBlue names the same entry as themeColor28, just as positive and checkmarkColor below both
     * name themeColor29, so changing that entry in ThemeColors changes each of its roles.
     */
    val iceBlue = ThemeColors.themeColor28
    val headerBackground = ThemeColors.themeColor25
    val divider = ThemeColors.themeColor10
    /**
     * Same entry as themeColor01 above and as BasicColors.foreground.
     */
    val primaryText = ThemeColors.themeColor01
    val positive = ThemeColors.themeColor29
    val negative = ThemeColors.themeColor20
    val outline = ThemeColors.themeColor08
    /**
     * Reading BasicColors here makes ColorPalette's initialisation also initialise BasicColors if
     * nothing has done so yet.
     */
    val container = BasicColors.White
    val checkmarkColor = ThemeColors.themeColor29
    val appRed = ThemeColors.themeColor19
}
