package app.datepicker

/**
 * A day either cannot be picked, or can be picked and has a display colour.
 */
sealed class DayState {
    data object NonSelectableState : DayState() {
        override fun toString() = "NonSelectable"
    }

    data class SelectableState(
        val color: DayColor,
    ) : DayState() {
        override fun toString() = "Selectable(color=$color)"
    }
}
