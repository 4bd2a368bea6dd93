package app.main

import androidx.compose.runtime.Composer
import app.compose.letters.Compiled
import app.events.EventConsumer
import app.scrollstate.NavigationEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * In compiled form: while the destination is shown, hands each navigation its view model emits to the
 * dispatcher, with the view model as the consumer it concerns.
 */
fun HandleSideEffects(dispatcher: CommandDispatcher, effects: Flow<NavigationEvent>, consumer: EventConsumer, composer: Composer, changed: Int) {
    val collect: suspend CoroutineScope.() -> Unit = { effects.collect { dispatcher.dispatch(it, consumer) } }
    Compiled.launchedEffect(effects, consumer, collect, composer, 0)
}
