/*
 * Returns true only for LoadState.Loading; Success, Failure and Blank yield false.
 */
package app.ui

class IsLoadingPredicate : (LoadState<*>) -> Boolean {
    override fun invoke(state: LoadState<*>): Boolean = state is LoadState.Loading
}
