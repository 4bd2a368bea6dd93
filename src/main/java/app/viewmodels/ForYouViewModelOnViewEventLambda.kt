/*
 * Function object that turns an OpenWebUrl event's url into a URI and emits it into the view
 * model's actionFlow as an OpenUrlNavigationEvent.
 */
package app.viewmodels

import app.events.SideEffectTriggeredEvent
import app.lazylist.ForYouEvent
import app.scrollstate.NavigationEvent
import app.util.toUri
import com.belmenix.app.viewmodels.ForYouViewModel

class ForYouViewModelOnViewEventLambda(
    val event: ForYouEvent.OpenWebUrl,
    val viewModel: ForYouViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The navigation event carries SideEffectTriggeredEvent as its side effect.
        viewModel.actionFlow.emit(
            value = NavigationEvent.OpenUrlNavigationEvent(
                uri = event.url.toUri,
                sideEffect = SideEffectTriggeredEvent
            )
        )
    }
}
