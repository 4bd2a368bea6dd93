// Invented names of Compose runtime types in package ui.state.
package ui.state

typealias MutableValue<T> = androidx.compose.runtime.MutableState<T>
