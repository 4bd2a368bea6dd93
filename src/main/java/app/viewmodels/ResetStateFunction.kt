/*
 * Kind 0 returns a fresh BetsSelection loading state and ignores the argument; any other kind
 * returns Unit.
 */
package app.viewmodels

class ResetStateFunction(
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                return BetsViewModel.BetsSelection.LoadingState()
            }
            else -> {
                return Unit
            }
        }
    }
}
