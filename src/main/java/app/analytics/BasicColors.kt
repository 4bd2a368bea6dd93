/*
 * Maps screen roles onto ThemeColors entries or onto White, so many role names share one value.
 */
package app.analytics

import a2.Color

object BasicColors {
    val Black = Color(0xFF000000)
    val White = Color(0xFFFFFFFF)

    // The roles the screens read, each one of the palette's colours.
    val dark = ThemeColors.themeColor01
    val light = ThemeColors.themeColor15
    val foreground = ThemeColors.themeColor01
    val content = ThemeColors.themeColor01
    /**
     * Content and content would both compile to a getContent getter and clash on the JVM, so this
     * one is renamed; Container below is handled the same way.
     */
    @get:JvmName("getContentRole") val Content = ThemeColors.themeColor01
    val contentPrimary = ThemeColors.themeColor01
    val ContentColor = ThemeColors.themeColor01
    val background = White
    val container = White
    @get:JvmName("getContainerRole") val Container = White
    val menuBackground = White
    val dropdownBackground = White
    val primary = ThemeColors.themeColor26
    val tooltipBackground = ThemeColors.themeColor01
    val themeColor11 = ThemeColors.themeColor11
}
