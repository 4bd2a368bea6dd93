/*
 * Models a free-bet choice as a label, an amount and an enabled flag. The subclasses only tag it
 * as unselected, selected or default, and the default supplies its own amount instead of taking
 * one.
 */
package app.quickbet.ui

import app.analytics.ThemeColors

abstract class FreeBetOption(val text: String, val amount: Long, val enabled: Boolean) {
    class UnselectedOption(text: String, amount: Long, enabled: Boolean) :
        FreeBetOption(text, amount, enabled)

    class SelectedOption(text: String, amount: Long, enabled: Boolean) :
        FreeBetOption(text, amount, enabled)

    class DefaultOption(text: String, enabled: Boolean) :
        FreeBetOption(
            text = text,
            amount = ThemeColors.themeColor29.value.toLong(),
            enabled = enabled,
        )
}
