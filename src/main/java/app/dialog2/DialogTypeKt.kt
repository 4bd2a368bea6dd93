/*
 * Builds a dialog type whose dismiss result is always null, so back press and outside clicks never
 * dismiss it.
 */
package app.dialog2

fun <V : Any, R : Any> createDialogType(
    composable: DialogComposable<V, R>
): DialogTypeImpl<V, R> {
    return DialogTypeImpl(
        createDismissRequestResult = {
            null
        },
        composable
    )
}
