package app.ui

object LoadStateExtensions {
    
    
    /**
     * Only Loading is true; Blank, Success and Failure are all false.
     */
    fun LoadState2<*, *>.isLoading(): Boolean = this is LoadState2.Loading
}

/**
 * The predicate form that the two-parameter states' screens debounce on.
 */
class IsLoadingPredicate2 : (LoadState2<*, *>) -> Boolean {
    override fun invoke(state: LoadState2<*, *>): Boolean = with(LoadStateExtensions) { state.isLoading() }
}
