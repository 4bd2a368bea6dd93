package references

/** A view model's bound event reducer (viewModel::accept), as the destinations remember it. */
typealias BoundFunction = kotlin.reflect.KFunction1<app.events.ViewEvent, Unit>
