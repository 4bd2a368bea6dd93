package app.ui

object LoadStateExtensions {
    
    
    /**
     * Only Loading is true; Blank, Success and Failure are all false.
     */
    fun LoadState<*, *>.isLoading(): Boolean = this is LoadState.Loading
}
