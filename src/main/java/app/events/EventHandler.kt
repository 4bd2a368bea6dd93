package app.events

import app.compose.errors.MissingViewEventHandlerException
import app.compose.errors.UnhandledComposeViewEventException
import app.main.CommandDispatcher
import app.util.escapeQuoted
import kotlin.reflect.KFunction1

/**
 * Forwards events to the given reducer. Events the reducer leaves unhandled are mapped to an
 * error navigation event and passed to the side-effect handler.
 */
class EventHandler(
    private val reducer: KFunction1<ViewEvent, Unit>,
    private val sideEffectHandler: CommandDispatcher,
) : (ViewEvent) -> Unit {
    override fun invoke(event: ViewEvent) {
        try {
            reducer(event)
        } catch (ex: UnhandledComposeViewEventException) {
            // Only unhandled events reach this fallback; other exceptions from the reducer
            // propagate unchanged.
            val navigationEvent = ErrorNavigator.navigationFor(event)
            if (navigationEvent == null) {
                val message = "Default ViewEvent Handler has no implementation for " +
                    "${event.toString().escapeQuoted()}. Forgot to implement event handler in ViewModel?"
                // The original exception is kept as the cause so the reducer's stack trace stays
                // visible.
                throw MissingViewEventHandlerException(message, ex)
            } else {
                // Any events produced during this dispatch are dropped.
                sideEffectHandler.dispatch(navigationEvent, NoOpEventConsumer)
            }
        }
    }
}

/** The handler under the name the occupation screen takes it. */
typealias ViewEventHandler = EventHandler

fun KFunction1<ViewEvent, Unit>.toEventHandler(commandRouter: CommandDispatcher) =
    EventHandler(this, commandRouter)

/** The same handler, as the account-statement and SMS-verification routes create it. */
fun createEventHandler(reducer: KFunction1<ViewEvent, Unit>, sideEffectHandler: CommandDispatcher) =
    EventHandler(reducer, sideEffectHandler)
