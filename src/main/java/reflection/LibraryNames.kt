// Invented names of library types in package reflection.
package reflection

/** A view model's event entry as a function reference (viewModel::onViewEvent), what toEventHandler takes. */
typealias CallableFunction = kotlin.reflect.KFunction1<app.events.ViewEvent, Unit>
