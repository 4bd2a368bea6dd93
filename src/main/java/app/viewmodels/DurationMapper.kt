/*
 * Builds a lambda that picks a search debounce delay for each query type.
 */
package app.viewmodels

val debounceDuration = ForAnyLambdaAdapterType_DebounceDuration.let { type ->
    ForAnyLambdaAdapter(type)
}
