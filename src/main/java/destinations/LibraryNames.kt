// Invented names of library types in package destinations.
package destinations

/** A destination's content in compiled form: (scope, back stack entry, composer, changed). */
typealias ComposableDestination<S, E, C, F, R> = kotlin.jvm.functions.Function4<S, E, C, F, R>
