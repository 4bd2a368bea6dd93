package app.paging

/**
 * Where a pager stands: K is the key of a page (its index), E the error a failed load carries.
 */
sealed class LoadState<out K, out E> {

    /** The states a list footer or an empty list shows. */
    sealed class LoadStateKind<out K, out E> : LoadState<K, E>()

    /** Nothing requested yet. */
    data object LoadStateLoading : LoadState<Nothing, Nothing>()

    /** A page is loading; isRefreshing when the list reloads from its first page on request. */
    data class LoadStateFlags(val isRefreshing: Boolean) : LoadStateKind<Nothing, Nothing>()

    /** The page value failed to load with error. */
    data class LoadStateError<out K, out E>(val value: K, val error: E) : LoadStateKind<K, E>()

    /** No load runs; endReached when the last page is loaded. */
    data class LoadStateIdle(val endReached: Boolean) : LoadStateKind<Nothing, Nothing>()
}
