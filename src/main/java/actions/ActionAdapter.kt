/*
 * Maps an integer kind to one of two behaviours behind a one-argument function. Kind 0 passes the
 * payload string and a BrazeUser to AddToSubscriptionGroupStep.a. Any other kind wraps a
 * BetClickEvent and hands it to the payload callback.
 */
package actions

import app.eventlist.BetClickEvent
import app.events.PreMatchesScreenEventWrapper
import app.ui.prematches.EventListEvent
import com.braze.BrazeUser
import com.braze.ui.actions.brazeactions.steps.AddToSubscriptionGroupStep

internal class ActionAdapter(private val kind: Int, private val payload: Any?) : (Any?) -> Any? {
	override fun invoke(arg: Any?): Any? = when (kind) {
	    0 -> AddToSubscriptionGroupStep.a(payload as String, arg as BrazeUser)
	    else -> (payload as (PreMatchesScreenEventWrapper) -> Unit).invoke(
			PreMatchesScreenEventWrapper(
				EventListEvent.WrappedEventListEvent(arg as BetClickEvent)
			)
		)
	}
}
