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

        /** How a pickable day's number is drawn: in the content colour, or muted. */
        enum class Color { Default, Muted }
    }
}

/** A pickable day's colour, under the name DayState's field gives it. */
typealias DayColor = DayState.SelectableState.Color
