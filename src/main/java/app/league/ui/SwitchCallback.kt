package app.league.ui

import com.belmenix.app.entities.domain.BetSelectData

// Mode 0 rejects a selected bet; any other mode runs the action it is given.
internal class SwitchCallback(private val mode: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?) {
        when (mode) {
            0 -> {
                // The cast runs first, so a non-BetSelectData argument fails with
                // ClassCastException instead.
                argument as BetSelectData
                throw IllegalStateException("Should not be called")
            }
            else -> (argument as () -> Unit).invoke()
        }
    }
}
