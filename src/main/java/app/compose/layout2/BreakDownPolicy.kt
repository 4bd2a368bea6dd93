/*
 * Decides when the two components stack: always, or below a free-width percentage.
 */
package app.compose.layout2

sealed interface BreakDownPolicy {
    data object Always : BreakDownPolicy
    data class Percentage(val breakDownPoint: Int) : BreakDownPolicy
}
