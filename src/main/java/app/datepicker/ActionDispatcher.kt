/*
 * Builds a click action that moves a state's active month one forward.
 */
package app.datepicker

fun nextMonthAction(state: CalendarState) = {
    state.activeMonth = state.activeMonth.plusMonths(1)
}
