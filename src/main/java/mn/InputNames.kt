// The activity input types under the names some activities import them by.
package mn

typealias ActivityInput = app.input.ActivityInput
typealias InputAdapter<I> = app.input.InputAdapter<I>
typealias UnitInputAdapter = app.input.NoInputAdapter
