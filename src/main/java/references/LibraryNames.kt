// Invented names of library types in package references.
package references

typealias BoundFunction = kotlin.reflect.KFunction1<app.events.ViewEvent, Unit>
