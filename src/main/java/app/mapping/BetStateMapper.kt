/*
 * Converts one-letter bet state codes into BetState values and sends any other string to the
 * mapping context's failure path.
 */
package app.mapping

import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.BetState

class BetStateMapper : Mapper<String, BetState> {
    override fun map(context: MappingContext, input: String): BetState {
        // Matching is exact and case-sensitive, so "o" reaches the else branch; three separate
        // codes all map to Cancellation.
        return when (input) {
            "O" -> BetState.Open
            "W" -> BetState.Win
            "L" -> BetState.Loss
            "T" -> BetState.Cashout
            "C", "S", "X" -> BetState.Cancellation
            "P" -> BetState.SplitQuote
            else -> context.fail("Invalid string for BetState")
        }
    }
}
