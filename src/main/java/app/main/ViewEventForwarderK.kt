/*
 * Function object that passes every ComposeViewEvent to a LeagueEventsLoader's onViewEvent, so the
 * loader can serve as a plain event lambda.
 */
package app.main

import app.viewmodels.LeagueEventsLoader
import com.belmenix.app.ui.compose.common.viewevent.ComposeViewEvent

class ViewEventForwarderK(
    val loader: LeagueEventsLoader,
) : (ComposeViewEvent) -> Unit {
    override fun invoke(event: ComposeViewEvent) {
        loader.onViewEvent(event)
    }
}
