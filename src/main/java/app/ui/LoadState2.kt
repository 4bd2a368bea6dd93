package app.ui

import app.error.ui.ActionNotice

/**
 * Out-variance plus Nothing lets Blank and Loading stand in for any LoadState2<T, A>.
 */
sealed class LoadState2<out T, out A> {
    data object Blank : LoadState2<Nothing, Nothing>()
    
    data object Loading : LoadState2<Nothing, Nothing>()
    
    data class Success<T>(
        val data: T
    ) : LoadState2<T, Nothing>()
    
    data class Failure<A>(
        val error: ActionNotice<A>
    ) : LoadState2<Nothing, A>()
}
