/*
 * Builds a click action that moves a state's active month one back.
 */
package app.datepicker

fun prevMonthAction(state: CalendarState) = {
    state.activeMonth = state.activeMonth.minusMonths(1)
}
