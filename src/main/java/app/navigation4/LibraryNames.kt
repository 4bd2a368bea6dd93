// Invented names of library types in package app.navigation4.
package app.navigation4

/** A destination's content in compiled form: (scope, back stack entry, composer, changed). */
typealias ComposableDestination = kotlin.jvm.functions.Function4<androidx.compose.animation.AnimatedContentScope, androidx.navigation.NavBackStackEntry, androidx.compose.runtime.Composer, Int, Unit>
