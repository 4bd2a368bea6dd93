package app.ui

import app.ui.SurfaceWithLabel

/**
 * Out-variance plus Nothing lets Blank and Loading stand in for any LoadState<T, A>.
 */
sealed class LoadState<out T, out A> {
    data object Blank : LoadState<Nothing, Nothing>()
    
    data object Loading : LoadState<Nothing, Nothing>()
    
    data class Success<T>(
        val data: T
    ) : LoadState<T, Nothing>()
    
    data class Failure<A>(
        val error: SurfaceWithLabel<A>
    ) : LoadState<Nothing, A>()
}
