package app.ui.components

/** A screen's load state (app.ui.LoadState) under the name the filter bar gives it. */
typealias DataState<T> = app.ui.LoadState<T>
