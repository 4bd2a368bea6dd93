// Invented names of library types in package app.compose.functions.
package app.compose.functions

/** A lazy item's composable content in compiled form: invoke(scope, index, composer, changed). */
typealias ComposeItem = Function4<Any?, Any?, Any?, Any?, Any?>
/** A group header's composable content in compiled form: invoke(scope, composer, changed). */
typealias ComposeGroupItem = Function3<Any?, Any?, Any?, Any?>
