package app.main

import app.events.EventConsumer
import app.events.ViewEvent

/** A view model's event entry as the route contents name it (`viewModel::onViewEvent`). */
fun EventConsumer.onViewEvent(event: ViewEvent) = accept(event)
