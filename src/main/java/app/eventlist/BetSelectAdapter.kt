package app.eventlist

import com.belmenix.app.entities.domain.BetSelectData
import loading.loadingDelay
import kotlin.time.Duration

/**
 * Mode 0 wraps a selected bet into a bet box click; any other mode maps the
 * delegate's boolean result to a delay duration.
 */
internal class BetSelectAdapter(
    private val mode: Int,
    private val delegate: (Any?) -> Any?,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (mode) {
        0 -> {
            // Mode 0 casts without a check, so a value other than BetSelectData throws
            // ClassCastException.
            val betSelectData = value as BetSelectData
            delegate(BetClickEvent.BetBoxClick(betSelectData))
            Unit
        }
        else -> if (delegate(value) as Boolean) loadingDelay else Duration.ZERO
    }
}
