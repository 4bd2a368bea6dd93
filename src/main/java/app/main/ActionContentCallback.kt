package app.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.events.EventConsumer
import app.scrollstate.NavigationEvent
import kotlinx.coroutines.flow.Flow

/**
 * Hands each navigation a route's view model emits to the router, with the view model as the consumer
 * of the events the navigation sends back, while the route is shown.
 */
@Composable
internal fun ActionContentCallback(commandRouter: CommandRouter, commands: Flow<NavigationEvent>, consumer: EventConsumer) {
    LaunchedEffect(commands, commandRouter, consumer) {
        commands.collect { commandRouter.dispatch(it, consumer) }
    }
}
